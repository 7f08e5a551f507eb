package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calviren.citylink.presentation.account.AccountViewModel;
import com.calviren.citylink.presentation.home.HomeActivity;

import org.robolectric.shadows.ShadowAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackEndServer;

/** Job 30: the signed-in user with two accounts switches to the other one from the Account tab. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountJobTest {
    private BackEndServer server;

    @Before
    public void startBackEnd() {
        server = AppStart.backEnd();
    }

    @After
    public void stopBackEnd() {
        server.stop();
    }

    @Test
    public void switchingAccountMovesTheAppToTheOtherAccount() throws Exception {
        Activity home = HomeTabs.homeSignedIn(HomeActivity.Tab.MORE);
        Fragment account = HomeTabs.select(home, HomeActivity.Tab.ACCOUNT, R.string.iv_my_account);

        account.requireView().findViewById(R.id.section_one_include).findViewById(R.id.details_button).performClick();
        HomeTabs.settle(1_000);
        AlertDialog switcher = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView accounts = switcher.findViewById(R.id.list_view);
        int other = -1;
        for (int i = 0; i < accounts.getAdapter().getCount(); i++) {
            AccountViewModel.AccountListItem item = (AccountViewModel.AccountListItem) accounts.getAdapter().getItem(i);
            if (item.getAccountSummary().getAccountId().equals("A1000002")) {
                other = i;
            }
        }
        assertTrue("the switcher does not offer A1000002", other >= 0);
        accounts.performItemClick(accounts.getAdapter().getView(other, null, accounts), other, other);
        HomeTabs.settle(5_000);

        assertTrue("the app did not return to the balance tab",
                ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(HomeActivity.Tab.BALANCE.name()).isVisible());
        assertFalse("push was not registered for the new account", server.notifications().account("A1000002").devices.isEmpty());
        assertEquals(0, server.notifications().account("A1000001").devices.size());
    }
}
