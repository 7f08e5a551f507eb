/*
 * Drives the home screen, signed in as the demo customer, to the Account tab and checks what it
 * shows once the back end has answered: the name and formatted account number in the header, the
 * address, the plate, the contact details, the account type and the vehicle. It then taps the
 * vehicles card and checks that the card expands, with its details shown and its summary gone.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calviren.citylink.presentation.account.AccountFragment;
import com.calviren.citylink.presentation.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The signed-in user opens the Account tab; it shows the account, the customer's details (with their values) and
 * vehicles from the back end, and tapping the vehicles card opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTabJobTest extends BackEndJobTest {
    @Test
    public void accountTabShowsTheCustomersAccountAndVehicles() throws Exception {
        Activity home = HomeTabs.homeSignedIn(HomeActivity.Tab.MORE);

        Fragment account = HomeTabs.select(home, HomeActivity.Tab.ACCOUNT, R.string.iv_my_account);
        // The account data arrives from the back end asynchronously, so this waits up to twenty
        // seconds until every expected text is on screen; without the wait the assertions below
        // would run against a view that has not filled in yet.
        HomeTabs.settleUntil(() -> AppStart.texts(home).containsAll(java.util.List.of("Demo User", "1 Example Street, Melbourne VIC 3000", "ABC123",
                "Email: demo@example.com", "Mobile number: 0400000000", "Account type: Prepaid", "Vehicle make model class: Toyota Corolla, Car")), 20_000);

        assertTrue(String.valueOf(account), account instanceof AccountFragment && account.isVisible());
        View view = account.requireView();
        View header = view.findViewById(R.id.section_one_include);
        assertEquals("Demo User", ((TextView) header.findViewById(R.id.details_value_text)).getText().toString());
        // The header's title is the account number put through the account_number_format string,
        // so the expected text is built from the same resource rather than written out.
        assertEquals(home.getString(R.string.account_number_format, "A1000001"), ((TextView) header.findViewById(R.id.details_header_text)).getText().toString());
        assertNotNull("the address is shown", Screens.withText(view, "1 Example Street, Melbourne VIC 3000"));
        assertNotNull("the vehicle is listed", Screens.withText(view, "ABC123"));
        assertNotNull(AppStart.texts(home).toString(), Screens.withText(view, "Email: demo@example.com"));
        assertNotNull(AppStart.texts(home).toString(), Screens.withText(view, "Mobile number: 0400000000"));
        assertNotNull(AppStart.texts(home).toString(), Screens.withText(view, "Account type: Prepaid"));
        assertNotNull(AppStart.texts(home).toString(), Screens.withText(view, "Vehicle make model class: Toyota Corolla, Car"));

        View vehiclesCard = view.findViewById(R.id.info_card);
        assertTrue(vehiclesCard.isShown() && vehiclesCard.isEnabled());
        vehiclesCard.performClick();
        Screens.settle(1_000);

        // An expanded card shows its details view and hides its summary; both are checked, so a
        // card that draws both at once fails.
        assertEquals("the vehicles card opens", View.VISIBLE, vehiclesCard.findViewById(R.id.cardDetails).getVisibility());
        assertEquals(View.GONE, vehiclesCard.findViewById(R.id.cardSummary).getVisibility());
    }
}
