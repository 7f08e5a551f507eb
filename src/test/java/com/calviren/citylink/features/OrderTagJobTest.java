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
import com.calviren.citylink.features.tags.presentation.ordersummary.OrderSummaryActivity;
import com.calviren.citylink.features.tags.presentation.receipt.TagReceiptActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 78: on the tag screen the user orders from the order sheet; the app picks the account's one tag type and opens
 * the order summary for a tag holder, whose place-order button sends the order to the service and opens the receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTagJobTest extends BackEndJobTest {
    @Test
    public void placedOrderReachesTheServiceAndTheReceipt() throws Exception {
        Activity tags = FeatureScreens.tagScreen();
        FeatureScreens.pauseBeforeTap();
        FeatureScreens.tap(tags.findViewById(ResourceIds.banner_action_button));
        FeatureScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 15_000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the order sheet: " + FeatureScreens.texts(tags), sheet);
        assertTrue(FeatureScreens.tapCompose(sheet.getWindow().getDecorView(), tags.getString(R.string.tagOrderFirstOption)));

        Activity summary = FeatureScreens.follow(5_000);
        assertTrue(String.valueOf(summary), summary instanceof OrderSummaryActivity);
        assertTrue(FeatureScreens.texts(summary).toString(), FeatureScreens.waitForText(summary, summary.getString(R.string.tagHolderTitle), 5_000));
        assertNotNull("the account's mailing address", FeatureScreens.viewWithTextContaining(summary, "1 Example Street"));
        List<Map<String, Object>> holderOrders = server.vehiclesAndTags().account("A1000001").holderOrders;
        assertEquals("nothing is ordered before the order is placed", 0, holderOrders.size());
        FeatureScreens.idleUntil(() -> summary.findViewById(R.id.orderSummaryPlaceOrder).isEnabled(), 5_000);
        FeatureScreens.tap(summary.findViewById(R.id.orderSummaryPlaceOrder));

        Activity receipt = FeatureScreens.follow(8_000);
        assertTrue(String.valueOf(receipt), receipt instanceof TagReceiptActivity);
        assertEquals(1, holderOrders.size());
        assertNotNull(FeatureScreens.texts(receipt).toString(), FeatureScreens.viewWithTextContaining(receipt, "Receipt reference number R"));
    }
}
