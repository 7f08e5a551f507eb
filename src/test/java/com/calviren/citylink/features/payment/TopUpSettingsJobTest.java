/*
 * Covers both top-up modes of the top-up settings screen, using BackEndJobTest's back end with the
 * user signed in. The first test reaches the screen from payment settings by starting the recorded
 * intent itself, then picks $20.00 as the low-balance trigger and saves. The second test opens the
 * screen directly, switches to automatic mode and picks $60.00 and $30.00. It then adds a card
 * through the payment-method form and hands the form's result back. Each test ends by reading the
 * account's payment details from the payments service.
 */
package com.calviren.citylink.features.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.payment.presentation.paymentsettings.PaymentSettingsActivity;
import com.calviren.citylink.features.payment.presentation.topupsettings.TopUpSettingsActivity;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From payment settings the customer opens the top-up settings, picks a $20 low-balance trigger and saves; the payments service stores it. */
@RunWith(RobolectricTestRunner.class)
public class TopUpSettingsJobTest extends BackEndJobTest {
    @Test
    @SuppressWarnings("unchecked")
    public void savesTheLowBalanceTrigger() throws Exception {
        Activity settings = FeatureScreens.startSignedIn(PaymentSettingsActivity.createIntent(FeatureScreens.context()));
        // Polls for up to 10 s, because the set-up button is only shown once the settings have
        // loaded.
        assertTrue("set-up button shown: " + FeatureScreens.texts(settings),
                FeatureScreens.idleUntil(() -> settings.findViewById(R.id.paymentSettingsSetupAutoTopUp).isShown(), 10_000));
        settings.findViewById(R.id.paymentSettingsSetupAutoTopUp).performClick();
        FeatureScreens.idleUntil(() -> false, 500);
        // The tap only records the launch, so the test takes the intent from that record and
        // starts it itself.
        Intent opened = FeatureScreens.nextStarted();
        assertEquals(TopUpSettingsActivity.class.getName(), opened.getComponent().getClassName());

        Activity screen = FeatureScreens.start(opened).get();
        // Waiting for the $20.00 option's text makes sure the amount options have loaded before
        // any tap.
        assertTrue("options shown: " + FeatureScreens.texts(screen), FeatureScreens.waitForText(screen, "$20.00", 10_000));
        FeatureScreens.viewWithText(screen, "$20.00").performClick();
        FeatureScreens.idleUntil(() -> false, 500);
        FeatureScreens.pauseBeforeTap();
        FeatureScreens.viewWithText(screen, "Save").performClick();

        assertTrue("the screen finished: " + FeatureScreens.texts(screen), FeatureScreens.idleUntil(screen::isFinishing, 10_000));
        // Saving must finish with RESULT_OK and a result message for the calling screen.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNotNull(TopUpSettingsActivity.Companion.getResultMessage(shadowOf(screen).getResultIntent()));
        Map<String, Object> manual = (Map<String, Object>) server.payments().paymentDetails("A1000001").get("manualPayment");
        // compareTo ignores scale, so a stored 20 and a stored 20.00 both match.
        assertEquals(0, new BigDecimal("20").compareTo(new BigDecimal(String.valueOf(manual.get("lowBalanceTriggerAmount")))));
    }

    /** Automatic mode: the customer switches to auto top-up ($60 whenever the balance falls to $30) and adds a card for it. */
    @Test
    @SuppressWarnings("unchecked")
    public void switchesOnAutoTopUp() throws Exception {
        Activity screen = FeatureScreens.startSignedIn(new Intent(FeatureScreens.context(), TopUpSettingsActivity.class));
        assertTrue("options shown: " + FeatureScreens.texts(screen), FeatureScreens.waitForText(screen, "$20.00", 10_000));
        // Tapping leftColumn moves the screen into automatic mode. The $60.00 and $30.00 taps that
        // follow set the top-up amount and the trigger, which the last asserts read back.
        screen.findViewById(ResourceIds.leftColumn).performClick();
        FeatureScreens.idleUntil(() -> false, 500);
        FeatureScreens.viewWithText(screen, "$60.00").performClick();
        FeatureScreens.viewWithText(screen, "$30.00").performClick();
        FeatureScreens.idleUntil(() -> false, 500);
        FeatureScreens.pauseBeforeTap();
        FeatureScreens.viewWithText(screen, "Add payment method").performClick();

        // The payment-method form opens on the bank account; the customer picks the card option and types a card.
        Activity form = PaymentScreens.next(5_000);
        View cardOption = form.findViewById(ResourceIds.cardPaymentOption);
        // The option is marked pressed before the click, as a finger on it would leave it.
        cardOption.setPressed(true);
        cardOption.performClick();
        FeatureScreens.idleUntil(() -> false, 500);
        PaymentScreens.typeCard(form, "Dana User", "5555555555554444", "11/29", "321");
        assertTrue("the save button turns on: " + FeatureScreens.texts(form),
                FeatureScreens.idleUntil(() -> form.findViewById(ResourceIds.primaryButton).isEnabled(), 5_000));
        form.findViewById(ResourceIds.primaryButton).performClick();
        // The form was started for a result. This waits for the form to finish and delivers its
        // result to the settings screen, as the system would.
        PaymentScreens.returnResult(form, screen, 10_000);

        // The settings screen is expected to close once the card result has been delivered to it.
        assertTrue("the screen finished: " + FeatureScreens.texts(screen), FeatureScreens.idleUntil(screen::isFinishing, 10_000));
        Map<String, Object> details = server.payments().paymentDetails("A1000001");
        // The auto top-up flag must be a Boolean true; equals would not match the string "true".
        assertEquals(true, details.get("isAutoTopup"));
        Map<String, Object> auto = (Map<String, Object>) details.get("autoPayment");
        assertEquals(0, new BigDecimal("60").compareTo(new BigDecimal(String.valueOf(auto.get("topupAmount")))));
        assertEquals(0, new BigDecimal("30").compareTo(new BigDecimal(String.valueOf(auto.get("triggerAmount")))));
        // The card added in the form becomes the automatic payment's method, masked to its first
        // six and last four digits.
        assertEquals("555555******4444", ((List<Map<String, Object>>) auto.get("paymentMethods")).get(0).get("number"));
    }
}
