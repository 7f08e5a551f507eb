package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calviren.citylink.features.payment.presentation.topupsettings.TopUpSettingsActivity;
import com.calviren.citylink.presentation.balance.BalanceFragment2;
import com.calviren.citylink.presentation.balance.NotificationBadgeFragment;
import com.calviren.citylink.presentation.balance.autopay.SetupAutoPayIntroView;
import com.calviren.citylink.presentation.home.HomeActivity;
import com.calviren.citylink.presentation.notifications.NotificationCentreActivityLegacy;
import com.calviren.lib.helpcentre.presentation.HelpCentreActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The signed-in customer's balance tab shows the account's balance, its unpaid-notice alert and the auto-pay
 * card from the back end (the last-trip card is for postpaid accounts; the demo account is prepaid); its
 * notification bell shows the unread count, and tapping it opens the notification centre and marks the history read;
 * its help button (a view of its own, not the balance card's Top-up button) opens the help centre (whose city spinner
 * needs the device's spinner behaviour, DeviceSpinner: with Robolectric's own it reselects its city without end).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.calviren.citylink.features.help.DeviceSpinner.class)
public class BalanceDashboardJobTest extends BackEndJobTest {
    @Test
    public void balanceTabShowsBalanceAlertAndAutoPay() throws Exception {
        Activity home = HomeTabs.homeSignedIn(HomeActivity.Tab.BALANCE);
        HomeTabs.settleUntil(() -> FeatureScreens.allTexts(home).containsAll(List.of(home.getString(R.string.natDebtTitle),
                home.getString(R.string.setUpAutoPayPrepaid))) && FeatureScreens.allTexts(home).stream().anyMatch(text -> text.contains("25.50")), 60_000);

        Fragment balance = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(HomeActivity.Tab.BALANCE.name());
        assertTrue(String.valueOf(balance), balance instanceof BalanceFragment2);
        List<String> texts = FeatureScreens.allTexts(home);
        assertTrue("the balance: " + texts, texts.stream().anyMatch(text -> text.contains("25.50")));
        // The account has an unpaid toll notice (the back end's T10000003) and no auto top-up.
        assertTrue("the unpaid-notice alert: " + texts, texts.contains(home.getString(R.string.natDebtTitle)));
        assertTrue("the auto-pay card: " + texts, texts.contains(home.getString(R.string.setUpAutoPayPrepaid)));
    }

    @Test
    public void bellShowsUnreadAndOpensNotifications() throws Exception {
        Activity home = HomeTabs.homeSignedIn(HomeActivity.Tab.BALANCE);
        HomeTabs.settleUntil(() -> !HomeTabs.shown(home.findViewById(R.id.notification_badge_container), TextView.class, new java.util.ArrayList<>()).isEmpty(), 20_000);
        Fragment balance = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(HomeActivity.Tab.BALANCE.name());
        Fragment bell = balance.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotificationBadgeFragment).findFirst().orElse(null);
        assertNotNull("no notification bell", bell);
        TextView count = HomeTabs.shown(bell.requireView(), TextView.class, new java.util.ArrayList<>()).get(0);
        assertEquals("one unread notification", "1", count.getText().toString());

        bell.requireView().performClick();
        Activity centre = HomeTabs.follow(5_000);

        assertEquals(NotificationCentreActivityLegacy.class, centre.getClass());
        for (Map<String, Object> notification : server.notifications().account("A1000001").history) {
            assertEquals(notification.toString(), Boolean.TRUE, notification.get("read"));
        }
    }

    /** Right after signing in, the auto-pay card's set-up button opens the auto top-up set-up, not the re-login screen. */
    @Test
    public void setUpAutoPayOpensTheAutoTopUpSetUp() throws Exception {
        Activity home = AppStart.launchSignedIn();
        FeatureScreens.waitForAnyTextContaining(home, home.getString(R.string.setUpAutoPayPrepaid), 20_000);
        View setUp = HomeTabs.shown(home.getWindow().getDecorView(), SetupAutoPayIntroView.class, new java.util.ArrayList<>())
                .get(0).findViewById(ResourceIds.inline_button);
        assertTrue("the set-up button can be tapped", setUp.isShown() && setUp.isEnabled());

        AuthScreens.pauseBeforeTap();
        setUp.performClick();
        Activity next = HomeTabs.follow(10_000);

        assertNotNull("no screen was started", next);
        assertEquals(TopUpSettingsActivity.class, next.getClass());
    }

    /** The postpaid payment-method row pads its sides by the paddingHorizontal dimension (16 dp), not by its id scaled as dp. */
    @Test
    public void postpaidPaymentMethodRowHasItsHorizontalPadding() {
        android.content.Context context = new android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View row = new com.calviren.citylink.presentation.balance.autopay.PostpaidPaymentMethodView(context, org.robolectric.Robolectric.buildAttributeSet().build());
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.paddingHorizontal), row.getPaddingLeft());
    }

    /** The balance tab's help button (its own id, not the Top-up button's) opens the help centre. */
    @Test
    public void helpButtonOpensTheHelpCentre() throws Exception {
        Activity home = HomeTabs.homeSignedIn(HomeActivity.Tab.BALANCE);
        HomeTabs.settle(2_000);
        android.view.View topUp = home.findViewById(R.id.balanceActionButton);
        assertTrue("the Top-up button: " + topUp, topUp instanceof com.google.android.material.button.MaterialButton
                && !(topUp instanceof com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton));

        android.view.View help = home.findViewById(R.id.balanceHelpButton);
        assertTrue(help.isShown() && help.isEnabled());
        help.performClick();
        Activity centre = HomeTabs.follow(5_000);

        assertEquals(HelpCentreActivity.class, centre.getClass());
        assertTrue(FeatureScreens.texts(centre).toString(), FeatureScreens.texts(centre).contains("Melbourne"));
    }
}
