package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.features.tags.presentation.receipt.TagReceiptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the Account tab the user opens the tag screen, which lists the account's tag; its report-a-problem
 * action opens the sheet of problems, and reporting the tag lost or stolen (order summary, place order) marks it lost
 * at the service and shows the receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class TagManagementJobTest extends BackEndJobTest {
    @Test
    public void reportsTheTagLostFromTheProblemSheet() throws Exception {
        Activity tags = FeatureScreens.tagScreen();
        FeatureScreens.pauseBeforeTap();
        assertTrue(FeatureScreens.allTexts(tags).toString(), FeatureScreens.tapCompose(tags, tags.getString(R.string.labelActive)));
        FeatureScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5_000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the report-a-problem sheet shows", sheet);
        View root = sheet.getWindow().getDecorView();
        assertNotNull(FeatureScreens.viewInWindow(root, tags.getString(R.string.reportProblemFirstOption)));
        FeatureScreens.tap(FeatureScreens.viewInWindow(root, tags.getString(R.string.reportProblemSecondOption)));

        Activity summary = FeatureScreens.follow(5_000);
        assertTrue(FeatureScreens.waitForText(summary, summary.getString(R.string.replacementItemTitle), 5_000));
        FeatureScreens.idleUntil(() -> summary.findViewById(R.id.orderSummaryPlaceOrder).isEnabled(), 5_000);
        FeatureScreens.tap(summary.findViewById(R.id.orderSummaryPlaceOrder));

        Activity receipt = FeatureScreens.follow(8_000);
        assertTrue(String.valueOf(receipt), receipt instanceof TagReceiptActivity);
        assertEquals("LOST", server.vehiclesAndTags().account("A1000001").tags.get(0).get("state"));
    }
}
