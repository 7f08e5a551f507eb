/*
 * Robolectric job tests drive the unpaid-notices screen against the stub back end held in the
 * inherited server field. Both tests start the screen through unpaidNotices(). That helper signs
 * in, pulls the current profile and the notices repository out of the app's object graph by member
 * name, fetches the account's outstanding notices synchronously, and launches the screen with
 * them. The first test confirms clearing the notices and checks the server's record for account
 * A1000001. The second taps the vehicle's row and checks that the pay-toll screen opens directly
 * on its search results.
 */
package com.calviren.citylink.features.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.ixdania.BelteRixRepository;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.belterix.presentation.PayBelteRixActivity;
import com.calviren.citylink.features.belterix.presentation.PayBelteRixViewModel;
import com.calviren.citylink.features.natdebt.unpaidnotices.presentation.UnpaidNoticesActivity;
import com.calviren.lib.core.domain.model.belterix.OutstandingNotices;
import com.calviren.lib.linktdomain.model.Profile;
import gateway.AccountGateway;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account's unpaid toll notices, as the balance tab opens them: the vehicle with notices is listed, and
 * clearing them dismisses them at the back end; choosing the vehicle searches its notices.
 */
@RunWith(RobolectricTestRunner.class)
public class UnpaidNoticesJobTest extends BackEndJobTest {
    @Test
    public void listsTheVehicleAndClearsTheNotices() throws Exception {
        Activity screen = unpaidNotices();
        // The failure message carries every text on screen, so a missing plate shows what was
        // rendered instead.
        assertTrue("the vehicle with notices is listed: " + FeatureScreens.texts(screen),
                FeatureScreens.waitForTextContaining(screen, "DEMO01", 10_000));

        // The primary button starts clearing the notices, but only after the prompt that
        // confirmPrompt answers next.
        screen.findViewById(ResourceIds.primaryButton).performClick();
        // A condition that never holds makes idleUntil run the main looper for the full second, so
        // the prompt is up before it is looked for.
        FeatureScreens.idleUntil(() -> false, 1_000);
        // The clear-notices prompt: confirm.
        PaymentScreens.confirmPrompt();
        // Dismissal is checked on the stub server's record rather than on screen, polled for up to
        // 10 seconds.
        assertTrue("the notices are dismissed", FeatureScreens.idleUntil(() -> server.tollNotices().dismissed("A1000001"), 10_000));
        // After the notices are dismissed, the screen finishes itself; up to 5 seconds are
        // allowed.
        assertTrue(FeatureScreens.idleUntil(screen::isFinishing, 5_000));
    }

    @Test
    public void choosingAPlateSearchesItsNotices() throws Exception {
        Activity unpaid = unpaidNotices();
        assertTrue(FeatureScreens.waitForText(unpaid, "DEMO01", 10_000));

        // The click listener sits on the row, not on the plate's text view, so the text's parent
        // is what gets tapped.
        View plate = FeatureScreens.viewWithText(unpaid, "DEMO01");
        View row = (View) plate.getParent();
        // Without this check, a click on a hidden or disabled row would pass silently and fail
        // only later, as a timeout in next().
        assertTrue(row.isShown() && row.isEnabled());
        FeatureScreens.pauseBeforeTap();
        row.performClick();
        // next() waits up to 15 seconds for the activity started by the tap.
        Activity payToll = PaymentScreens.next(15_000);
        assertEquals(PayBelteRixActivity.class, payToll.getClass());
        // The plate's search runs at once: the results page shows, with the back end's notice for the plate.
        assertTrue(FeatureScreens.texts(payToll).toString(), FeatureScreens.waitForText(payToll, payToll.getString(R.string.toll_status_heading), 10_000));
        // ViewModelProvider with the screen as owner returns the same view model the screen uses,
        // so its restorable state reflects the search it already ran.
        PayBelteRixViewModel.SearchViewState found =
                new ViewModelProvider((androidx.activity.ComponentActivity) payToll).get(PayBelteRixViewModel.class).createRestorableState().getSearchViewState();
        // The cast requires the search state to be Results; any other state fails here with
        // ClassCastException rather than a mismatch.
        assertEquals("T10000003", ((PayBelteRixViewModel.SearchViewState.Results) found).getResults().getTollNotices().get(0).getInvoiceId());
    }

    /** Signs in and starts the unpaid-notice screen with the account's outstanding notices, as the balance tab does. */
    private static Activity unpaidNotices() throws Exception {
        FeatureScreens.signIn();
        // The profile and, below, the notices repository are read by member name from the app's
        // root graph, not built by the test.
        Profile profile = ((AccountGateway) PaymentScreens.member(PaymentScreens.root(), "profileManager")).getCurrentProfile();
        BelteRixRepository notices = PaymentScreens.member(PaymentScreens.member(PaymentScreens.root(), "paymentGraph"), "belteRixRepository");
        // blockingGet waits for the repository's single result, so the screen is started with the
        // notices already loaded.
        OutstandingNotices outstanding = notices.getOutstandingNoticesByAccount(profile.getAccount().getAccountId(), false).blockingGet();
        return FeatureScreens.start(UnpaidNoticesActivity.Companion.createIntent(FeatureScreens.context(), profile.getTenant(), outstanding)).get();
    }
}
