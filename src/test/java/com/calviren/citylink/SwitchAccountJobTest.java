/*
 * Exercises the signed-in customer's two accounts. The first test opens the Account tab's switcher
 * dialog and picks A1000002. It waits for the Balance tab to become visible, reselects Account and
 * expects the header to show A1000002's number. It also expects the data store's dismissed-banner
 * flag to be false. The second test reads the vehicle repository from the app's Hilt component and
 * loads each account's vehicles in turn, expecting one for A1000001 and none for A1000002.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calviren.citylink.presentation.account.AccountViewModel;
import com.calviren.citylink.presentation.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.calviren.lib.core.domain.model.VehicleAgreement;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import gateway.VehicleGateway;

/** The signed-in customer with two accounts switches to the other one from the Account tab (the switch clears the trips database). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.database", "net.zetetic.database.sqlcipher"}, shadows = ShadowSupportOpenHelperFactory.class)
public class SwitchAccountJobTest extends BackEndJobTest {
    @Test
    public void switchingAccountShowsTheOtherAccount() throws Exception {
        // Starts signed in on the More tab; select then moves to the Account tab and returns its
        // fragment, with the account title string passed along.
        Activity home = HomeTabs.homeSignedIn(HomeActivity.Tab.MORE);
        Fragment account = HomeTabs.select(home, HomeActivity.Tab.ACCOUNT, R.string.iv_my_account);

        // The details button in the first section opens the switcher as an AlertDialog; the settle
        // lets it show before ShadowAlertDialog reads it.
        account.requireView().findViewById(R.id.section_one_include).findViewById(R.id.details_button).performClick();
        HomeTabs.settle(1_000);
        ListView accounts = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.list_view);
        // Every item is scanned for A1000002. other stays -1 if it is absent, and the assertion
        // below turns that into a named failure.
        int other = -1;
        for (int i = 0; i < accounts.getAdapter().getCount(); i++) {
            if ("A1000002".equals(((AccountViewModel.AccountListItem) accounts.getAdapter().getItem(i)).getAccountSummary().getAccountId())) {
                other = i;
            }
        }
        assertTrue("the switcher offers the other account", other >= 0);
        // performItemClick needs a view, a position and an id; the view comes from the adapter,
        // and the position is reused as the id.
        accounts.performItemClick(accounts.getAdapter().getView(other, null, accounts), other, other);
        // findFragmentByTag returns null until a Balance fragment exists, so the Optional maps
        // that to false and the poll keeps waiting for up to 20 seconds.
        HomeTabs.settleUntil(() -> java.util.Optional.ofNullable(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(HomeActivity.Tab.BALANCE.name())).map(Fragment::isVisible).orElse(false), 20_000);

        assertTrue("the app returns to the balance tab",
                ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(HomeActivity.Tab.BALANCE.name()).isVisible());
        // Account is selected again so the header is read from the fragment shown after the
        // switch, not the one from before it.
        Fragment switched = HomeTabs.select(home, HomeActivity.Tab.ACCOUNT, R.string.iv_my_account);
        TextView number = switched.requireView().findViewById(R.id.section_one_include).findViewById(R.id.details_header_text);
        // The expected header is built from account_number_format with the new id, just as the
        // screen formats it; it is polled because the account loads asynchronously.
        HomeTabs.settleUntil(() -> home.getString(R.string.account_number_format, "A1000002").equals(number.getText().toString()), 20_000);
        assertEquals(home.getString(R.string.account_number_format, "A1000002"), number.getText().toString());
        // rootMember reads the app's dataStore field by name, and the banner flag read from it
        // must still be false after the switch.
        assertFalse("the switch leaves no banner marked dismissed that the user never dismissed",
                ((app.datastore.AppDataStore) AuthScreens.rootMember("dataStore")).getHasDismissedQfreeUnsupportedBanner());
    }

    /** After the first account's vehicles are loaded, the other account's vehicles are that account's (none), not the list held for the first. */
    @Test
    public void theOtherAccountsVehiclesAreItsOwn() throws Exception {
        FeatureScreens.signIn();
        // The repository is taken by field name from the application's Hilt-generated component
        // after sign-in.
        VehicleGateway vehicles = FeatureScreens.member(
                ((dagger.hilt.internal.GeneratedComponentManager<?>) FeatureScreens.context()).generatedComponent(), "vehicleAgreementRepository");
        // A1000001 is loaded first, so a list kept from that load would also give one vehicle for
        // A1000002 and fail the next check.
        assertEquals(1, vehiclesOf(vehicles, "A1000001").size());
        assertEquals(0, vehiclesOf(vehicles, "A1000002").size());
    }

    @SuppressWarnings("unchecked")
    private static List<VehicleAgreement> vehiclesOf(VehicleGateway vehicles, String accountId) throws Exception {
        // One reference takes either outcome: the list on success or the error on failure. The
        // wait therefore ends both ways, and the instanceof check tells them apart.
        AtomicReference<Object> result = new AtomicReference<>();
        vehicles.getVehicleAgreements(accountId, false).subscribe(result::set, result::set);
        // Polls for up to 10 seconds until the subscription delivers; the assertion message
        // includes whatever arrived, such as an error.
        FeatureScreens.idleUntil(() -> result.get() != null, 10_000);
        assertTrue("the vehicles of " + accountId + " load: " + result.get(), result.get() instanceof List);
        return (List<VehicleAgreement>) result.get();
    }
}
