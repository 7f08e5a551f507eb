package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.features.tags.presentation.ordersummary.OrderSummaryActivity;
import com.calviren.citylink.features.tags.presentation.selecttag.SelectTagTypeActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 78: ordering a tag holder starts from the account's tags at the service; picking the tag opens the order summary for it. */
@RunWith(RobolectricTestRunner.class)
public class OrderTagJobTest extends BackEndJobTest {
    @Test
    public void pickingTheTagOpensItsOrderSummary() throws Exception {
        Activity screen = FeatureScreens.startSignedIn(SelectTagTypeActivity.Companion.createIntent(FeatureScreens.context()));
        AtomicReference<Intent> next = new AtomicReference<>();
        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.idleUntil(() -> {
            Intent started = FeatureScreens.nextStarted();
            if (started != null) {
                next.set(started);
                return true;
            }
            return FeatureScreens.texts(screen).stream().anyMatch(text -> text.contains("0412345678"));
        }, 10_000));

        if (next.get() == null) {
            View tag = FeatureScreens.viewWithTextContaining(screen, "0412345678");
            while (!tag.isClickable() && tag.getParent() instanceof View) {
                tag = (View) tag.getParent();
            }
            tag.performClick();
            FeatureScreens.idleUntil(() -> {
                next.set(FeatureScreens.nextStarted());
                return next.get() != null;
            }, 10_000);
        }

        assertEquals(OrderSummaryActivity.class.getName(), next.get().getComponent().getClassName());
        assertTrue(next.get().hasExtra("EXTRA_ORDER"));
        // Nothing is ordered until the summary is confirmed: the service holds the one tag and no holder order.
        assertEquals(1, server.vehiclesAndTags().account("A1000001").tags.size());
        assertEquals(0, server.vehiclesAndTags().account("A1000001").holderOrders.size());
    }
}
