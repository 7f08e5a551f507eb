package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calviren.citylink.features.tripdetails.presentation.TripDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The signed-in user taps a trip in the History tab's transactions and sees its details. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.database", "net.zetetic.database.sqlcipher"}, shadows = ShadowSupportOpenHelperFactory.class)
public class TripDetailsJobTest extends BackEndJobTest {
    @Test
    public void tappingATripOpensItsDetails() throws Exception {
        Fragment page = HomeTabs.historyPage(1);
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        HomeTabs.settleUntil(() -> Screens.withText(list, "Thu 10 Dec - 7:12pm") != null, 20_000);

        android.view.View trip = null;
        for (int position = 0; position < list.getAdapter().getItemCount() && trip == null; position++) {
            list.scrollToPosition(position);
            HomeTabs.settle(200);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && holder.getClass().getSimpleName().equals("TransactionViewHolder")) {
                trip = holder.itemView;
            }
        }
        assertNotNull("no trip is listed", trip);
        trip.performClick();
        Activity details = HomeTabs.follow(10_000);

        assertNotNull("no trip details were opened", details);
        assertEquals(TripDetailsActivity.class, details.getClass());
        java.util.List<String> texts = AppStart.texts(details);
        org.junit.Assert.assertTrue(texts.toString(), texts.contains("Bolte Bridge") && texts.contains("$6.42") && texts.contains("ABC123"));
    }
}
