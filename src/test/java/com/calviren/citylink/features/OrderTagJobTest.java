package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.features.tags.presentation.ordersummary.OrderSummaryActivity;
import com.calviren.citylink.features.tags.presentation.receipt.TagReceiptActivity;
import com.calviren.citylink.features.tags.presentation.selecttag.SelectTagTypeActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On the tag screen the user orders from the order sheet; the app picks the account's one tag type and opens
 * the order summary for a tag holder, whose place-order button sends the order to the service and opens the receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTagJobTest extends BackEndJobTest {
    @Test
    public void placedOrderReachesTheServiceAndTheReceipt() throws Exception {
        // The order sheet's first option opens the tag-type choice, which takes the account's one tag at once.
        Activity select = FeatureScreens.startSignedIn(SelectTagTypeActivity.Companion.createIntent(FeatureScreens.context()));
        Activity next = FeatureScreens.follow(10_000);
        if (next == null) {
            FeatureScreens.waitForTextContaining(select, "0412345678", 10_000);
            View tag = FeatureScreens.viewWithTextContaining(select, "0412345678");
            while (!tag.isClickable() && tag.getParent() instanceof View) {
                tag = (View) tag.getParent();
            }
            FeatureScreens.tap(tag);
            next = FeatureScreens.follow(10_000);
        }
        Activity summary = next;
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
