/*
 * Walks the report-a-faulty-tag path from the tag screen: the active tag's sheet, its first report
 * option, the intro's next button, then the order summary's place-order button. Each hop waits for
 * the next activity through FeatureScreens.follow, so the steps must run in this order. At the end
 * the stub's records for account A1000001 show the first tag marked user-reported faulty against
 * vehicle V1000001. They also show a second tag ordered as its replacement.
 */
package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.tags.presentation.receipt.TagReceiptActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The user reports the tag not beeping; past the intro the app nominates the account's one vehicle, and the
 * order summary's place-order button reports the tag faulty at the service, orders its replacement and opens the receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class FaultyTagJobTest extends BackEndJobTest {
    @Test
    public void faultyTagIsReplacedForTheAccountsVehicle() throws Exception {
        Activity tags = FeatureScreens.tagScreen();
        FeatureScreens.pauseBeforeTap();
        assertTrue(FeatureScreens.tapCompose(tags, tags.getString(R.string.labelActive)));
        // The wait's result is not asserted; if no sheet appears, sheet is null and the tap below
        // fails on it instead.
        FeatureScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5_000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        FeatureScreens.tap(FeatureScreens.viewInWindow(sheet.getWindow().getDecorView(), tags.getString(R.string.reportProblemFirstOption)));
        Activity intro = FeatureScreens.follow(5_000);
        FeatureScreens.pauseBeforeTap();
        FeatureScreens.tap(intro.findViewById(ResourceIds.nextButton));

        Activity summary = FeatureScreens.follow(8_000);
        // The plate ABC123 on the summary shows that the account's vehicle was nominated without
        // the user choosing one.
        assertTrue(String.valueOf(summary), FeatureScreens.waitForText(summary, "ABC123", 5_000));
        FeatureScreens.idleUntil(() -> summary.findViewById(R.id.orderSummaryPlaceOrder).isEnabled(), 5_000);
        FeatureScreens.tap(summary.findViewById(R.id.orderSummaryPlaceOrder));

        Activity receipt = FeatureScreens.follow(8_000);
        assertTrue(String.valueOf(receipt), receipt instanceof TagReceiptActivity);
        assertNotNull(FeatureScreens.texts(receipt).toString(), FeatureScreens.viewWithTextContaining(receipt, "Receipt reference number R"));
        // Index 0 is the account's existing tag, and index 1 is the replacement that the order
        // appends.
        Map<String, Object> faulty = server.vehiclesAndTags().account("A1000001").tags.get(0);
        assertEquals("USER_REPORTED_FAULTY", faulty.get("state"));
        assertEquals("V1000001", faulty.get("faultyVehicleId"));
        assertEquals("REPLACEMENT_FAULTY", server.vehiclesAndTags().account("A1000001").tags.get(1).get("orderReason"));
    }
}
