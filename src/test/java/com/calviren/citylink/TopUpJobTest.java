/*
 * Runs top-up and card flows against the back-end stub. Two tests pay 20 and expect account
 * A1000001's stored balance to read 45.5. One pays with the saved card through Screens.topUp. The
 * other types a new card with "save card" switched on and also expects the payment details to hold
 * a method containing 4444. A third test types a lone decimal point and expects the screen to keep
 * it. The last test forces a re-authentication before Edit card and recreates the payment activity
 * meanwhile, then expects the card screen to open once re-auth returns OK.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.auth2.AuthManager;

import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivity;
import com.calviren.citylink.features.payment.PaymentScreens;
import com.calviren.citylink.features.payment.presentation.updateDetails.AddOrReplacePaymentMethodActivity;
import com.calviren.citylink.presentation.balance.summary.PrepaidBalanceSummaryView;
import com.calviren.citylink.presentation.payment.PaymentActivity;
import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView;

import dagger.hilt.internal.GeneratedComponentManager;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A signed-in customer tops up with the saved card; the back end takes the payment and the receipt shows. */
@RunWith(RobolectricTestRunner.class)
public class TopUpJobTest extends BackEndJobTest {
    @Test
    public void topUpWithTheSavedCardRaisesTheBalance() throws Exception {
        Activity onboarding = AppStart.launch();
        AppStart.signIn(AppStart.DEMO_USERNAME, AppStart.DEMO_PASSWORD);
        server.payments().settlePayments(true);
        Activity screen = Screens.topUp(onboarding, "20");

        // compareTo ignores scale, so a stored 45.50 still equals 45.5. The stored value is an
        // Object, so it goes through String.valueOf before being parsed.
        assertEquals(0, new BigDecimal("45.5").compareTo(new BigDecimal(String.valueOf(server.store().account("A1000001").balance.get("balance")))));
    }

    /** A decimal point typed before the digits is no amount yet; the screen stays and shows it. */
    @Test
    public void aLoneDecimalPointKeepsThePaymentScreen() throws Exception {
        // The payment screen is started directly with an intent built from the signed-in home
        // activity, bypassing the balance tab.
        Activity payment = Screens.start(PaymentActivity.createIntent(AppStart.launchSignedIn()));
        Screens.settle(2_000);
        TextView amount = payment.findViewById(ResourceIds.amountInput);
        // A lone "." is not a number, but the field must keep it rather than clear it or leave the
        // screen.
        amount.setText(".");
        Screens.settle(500);
        assertEquals(".", amount.getText().toString());
        assertTrue(AppStart.texts(payment).contains("."));
    }

    /**
     * With no saved card the customer taps Top-up on the balance tab, types the amount and a new card, switches
     * "save card" on and pays; the balance rises and the payments service keeps the card.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void topUpWithANewCardSavesTheCard() throws Exception {
        // Removing manualPayment's paymentMethods leaves no saved card; this same map object is
        // read again at the end to find the card the app saved.
        Map<String, Object> details = server.payments().paymentDetails("A1000001");
        ((Map<String, Object>) details.get("manualPayment")).remove("paymentMethods");
        server.payments().settlePayments(true);
        Activity home = AppStart.launchSignedIn();
        // Waits for the starting balance of 25.50 to be shown, so the summary view and its button
        // are in place before they are looked up.
        FeatureScreens.waitForAnyTextContaining(home, "25.50", 20_000);
        // The Top-up button is looked up inside the first PrepaidBalanceSummaryView that is shown.
        View topUp = HomeTabs.shown(home.getWindow().getDecorView(), PrepaidBalanceSummaryView.class, new java.util.ArrayList<>())
                .get(0).findViewById(ResourceIds.balanceActionButton);
        assertTrue("Top-up can be tapped", topUp.isShown() && topUp.isEnabled());
        AuthScreens.pauseBeforeTap();
        topUp.performClick();
        Activity payment = HomeTabs.follow(10_000);
        assertEquals(PaymentActivity.class, payment.getClass());

        ((TextView) payment.findViewById(ResourceIds.amountInput)).setText("20");
        // The card number ends in 4444, which is what the final check searches for among the saved
        // methods.
        PaymentScreens.typeCard(payment, "Dana User", "5555555555554444", "11/29", "321");
        View save = payment.findViewById(ResourceIds.toggleSwitch);
        assertTrue("save card can be switched on", save.isShown() && save.isEnabled());
        save.performClick();
        Screens.settle(500);
        View pay = payment.findViewById(ResourceIds.primaryButton);
        assertTrue("Pay can be tapped: " + AppStart.texts(payment), pay.isShown() && pay.isEnabled());
        pay.performClick();
        // Paying starts another activity; the test polls until one is queued, then follows to it
        // before reading the balance.
        HomeTabs.settleUntil(() -> org.robolectric.Shadows.shadowOf(payment).peekNextStartedActivity() != null, 20_000);
        Screens.follow(payment);

        // 45.5 is the 25.50 shown before the payment plus the 20 typed in.
        assertEquals(0, new BigDecimal("45.5").compareTo(new BigDecimal(String.valueOf(server.store().account("A1000001").balance.get("balance")))));
        StringBuilder saved = new StringBuilder();
        // Both sections are searched because the saved card may be listed under either; a missing
        // section appends "null", which cannot match 4444.
        for (String section : new String[] {"manualPayment", "autoPayment"}) {
            Object methods = details.get(section) == null ? null : ((Map<String, Object>) details.get(section)).get("paymentMethods");
            saved.append(methods);
        }
        assertTrue("the card is saved: " + saved, saved.toString().contains("4444"));
    }

    /** Edit card without a recent sign-in asks to re-authenticate; turning the phone meanwhile must not lose the edit. */
    @Test
    public void editCardRunsAfterReauthThoughTheScreenWasRecreated() throws Exception {
        Activity home = AppStart.launchSignedIn();
        AuthManager auth = AppStart.rootMember(((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent(), "authManager");
        // Setting AuthManager's private activityRecorded field to false by reflection makes the
        // sign-in count as not recent, so Edit card must ask for re-authentication.
        java.lang.reflect.Field recorded = AuthManager.class.getDeclaredField("activityRecorded");
        recorded.setAccessible(true);
        recorded.set(auth, false);
        // An ActivityController is used instead of Screens.start so the same activity can be
        // recreated later.
        ActivityController<PaymentActivity> payment = Robolectric.buildActivity(PaymentActivity.class, PaymentActivity.createIntent(home)).setup();
        Screens.settle(2_000);
        // Clears intents started during setup, so the next intent read is the one Edit card
        // starts.
        shadowOf(payment.get()).clearNextStartedActivities();
        ((PaymentMethodView) payment.get().findViewById(ResourceIds.paymentMethodView)).getBinding().actionButton.performClick();
        Intent reauth = shadowOf(payment.get()).getNextStartedActivity();
        assertEquals(ReauthActivity.class.getName(), reauth.getComponent().getClassName());

        // The recreate stands for turning the phone while ReauthActivity is up. The session then
        // expires, and only after that is the OK result delivered to the new instance.
        payment.recreate();
        auth.onSessionExpired();
        shadowOf(payment.get()).receiveResult(reauth, Activity.RESULT_OK, null);
        Intent next = shadowOf(payment.get()).getNextStartedActivity();
        // A null intent is mapped to null, so a missing launch fails as an unequal class name
        // instead of a NullPointerException.
        assertEquals(AddOrReplacePaymentMethodActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
