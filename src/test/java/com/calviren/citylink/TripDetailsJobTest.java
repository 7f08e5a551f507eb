/*
 * Checks the trip details screen in three ways. The first test waits for the History tab's
 * transactions and scrolls row by row to the first TransactionViewHolder. It taps that row and
 * expects the road, amount and plate in the details. The other two tests build a TripDetails in
 * memory and start the details activity with it. One detaches and reattaches the vehicle card and
 * binds it again. The other leaves the third amount null and expects Net fee to show.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calviren.citylink.features.tripdetails.presentation.TripDetailsActivity;
import com.calviren.citylink.features.tripdetails.presentation.ViewState2;
import com.calviren.citylink.features.tripdetails.presentation.view.VehicleDetailsView;
import com.calviren.lib.linktdomain.model.history.FinancialTransaction;
import com.calviren.lib.linktdomain.model.trip.Asset;
import com.calviren.lib.linktdomain.model.trip.TripDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;

/** The signed-in user taps a trip in the History tab's transactions and sees its details. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.database", "net.zetetic.database.sqlcipher"}, shadows = ShadowSupportOpenHelperFactory.class)
public class TripDetailsJobTest extends BackEndJobTest {
    @Test
    public void tappingATripOpensItsDetails() throws Exception {
        Fragment page = HomeTabs.historyPage(1);
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        // Rows load asynchronously; waiting for the trip's date text ensures the adapter has items
        // before the scan starts.
        HomeTabs.settleUntil(() -> Screens.withText(list, "Thu 10 Dec - 7:12pm") != null, 20_000);

        android.view.View trip = null;
        // RecyclerView only binds rows near the viewport, so each position is scrolled to and
        // settled first. findViewHolderForAdapterPosition returns null for an unbound row. The
        // loop stops at the first holder named TransactionViewHolder, which passes over any other
        // row types.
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
        // follow waits for up to 10 seconds for the activity that the tap started.
        Activity details = HomeTabs.follow(10_000);

        assertNotNull("no trip details were opened", details);
        assertEquals(TripDetailsActivity.class, details.getClass());
        java.util.List<String> texts = AppStart.texts(details);
        // All three values must appear: the road name, the formatted price and the vehicle plate.
        org.junit.Assert.assertTrue(texts.toString(), texts.contains("Bolte Bridge") && texts.contains("$6.42") && texts.contains("ABC123"));
    }

    @Test
    public void theVehicleCardBindsAgainAfterItIsReattached() throws Exception {
        Activity home = AppStart.launchSignedIn();
        Date when = new Date();
        // Start and end use the same date. The four amounts are 6.42, zero, 6.42 and zero, and the
        // other optional parts are null or empty.
        TripDetails trip = new TripDetails(when, null, when, "Bolte Bridge", "Flinders Street", new Asset("CityLink"), null, null, null, null,
                Collections.emptyList(), null, new BigDecimal("6.42"), BigDecimal.ZERO, new BigDecimal("6.42"), BigDecimal.ZERO);
        // The intent factory is given the Json from a new AppModule, along with a Trip transaction
        // wrapping the details built above.
        Activity details = Screens.start(TripDetailsActivity.Companion.createIntentWithTrip(home, new app.di3.AppModule().provideJson(),
                new FinancialTransaction.Trip("T1", when, trip)));
        Screens.settle(3_000);

        VehicleDetailsView card = details.findViewById(R.id.tripVehicleDetailsView);
        ViewGroup parent = (ViewGroup) card.getParent();
        // Removing the card and adding it back at the same index detaches and reattaches it
        // without moving it in the layout; the later bind must still show the plate.
        int at = parent.indexOfChild(card);
        parent.removeViewAt(at);
        parent.addView(card, at);
        card.bindVehicleDetails(new ViewState2.VehicleDetails("Car", null, "ABC123", "VIC"));
        assertNotNull(Screens.withText(card, "ABC123"));
    }

    /** A trip with no toll fee, as the legacy trip mapper builds them, still shows its net fee. */
    @Test
    public void aTripWithNoTollFeeShowsItsNetFee() throws Exception {
        Activity home = AppStart.launchSignedIn();
        Date when = new Date();
        TripDetails trip = new TripDetails(when, null, when, "Bolte Bridge", "Flinders Street", new Asset("CityLink"), null, null, null, null,
                Collections.emptyList(), null, new BigDecimal("6.42"), BigDecimal.ZERO, null, BigDecimal.ZERO);
        Activity details = Screens.start(TripDetailsActivity.Companion.createIntentWithTrip(home, new app.di3.AppModule().provideJson(),
                new FinancialTransaction.Trip("T1", when, trip)));
        Screens.settle(3_000);

        java.util.List<String> texts = AppStart.texts(details);
        // isFinishing must be false, meaning the screen stayed open with the null amount, and Net
        // fee must still be among its texts.
        org.junit.Assert.assertTrue(texts.toString(), !details.isFinishing() && texts.contains("Net fee"));
    }
}
