package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calviren.citylink.presentation.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The back end asks for the customer's health check; the balance tab shows its card, whose tap asks the customer
 * to verify the contact details the back end holds; "Nothing's changed" confirms them to the account-management
 * service, which completes the check, and the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthCheckJobTest extends BackEndJobTest {
    @Test
    public void confirmsTheUnchangedContactDetails() throws Exception {
        server.store().customerByLogin("demo").data.put("healthCheckRequired", true);
        Activity home = HomeTabs.homeSignedIn(HomeActivity.Tab.BALANCE);
        Fragment balance = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(HomeActivity.Tab.BALANCE.name());
        View card = home.findViewById(ResourceIds.healthCheckCard);
        HomeTabs.settleUntil(() -> card.isShown(), 10_000);
        // The card's action ignores taps within a second of the last one (elapsed time starts at 0).
        HomeTabs.settle(1_200);
        Screens.withText(card, home.getString(R.string.health_check_card_action)).performClick();
        String tag = "health check verify contact details fragment";
        HomeTabs.settleUntil(() -> balance.getChildFragmentManager().findFragmentByTag(tag) != null, 5_000);

        DialogFragment check = (DialogFragment) balance.getChildFragmentManager().findFragmentByTag(tag);
        assertTrue("the health check shows", check != null);
        assertEquals("demo@example.com", ((TextView) check.requireView().findViewById(R.id.referenceText)).getText().toString());
        assertEquals("0400000000", ((TextView) check.requireView().findViewById(R.id.statusText)).getText().toString());

        HomeTabs.settle(1_200);
        check.requireView().findViewById(R.id.btnNothingsChangedClicked).performClick();
        HomeTabs.settleUntil(() -> !check.isAdded(), 10_000);

        assertTrue("the check closes once the service confirmed the details", !check.isAdded());
        assertEquals(false, server.store().customerByLogin("demo").data.get("healthCheckRequired"));
        // The tab reloads the customer, whose check is done: the card goes.
        HomeTabs.settleUntil(() -> !card.isShown(), 10_000);
        assertTrue("the card goes once the check is done", !card.isShown());
        assertEquals("demo@example.com", server.store().customerByLogin("demo").data.get("email"));
    }
}
