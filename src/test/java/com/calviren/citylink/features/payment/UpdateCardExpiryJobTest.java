/*
 * A Robolectric job test edits the stub payments server so that account A1000001 tops up
 * automatically. It copies the manual card list into a new autoPayment map with top-up and trigger
 * amounts and sets isAutoTopup. Only then does it launch the signed-in home screen. From the
 * balance tab it opens the change-settings sheet, picks update, and enters a new expiry and
 * security code. After saving, it reads the server's payment details again to confirm that the
 * auto-payment card holds the new month and year.
 */
package com.calviren.citylink.features.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.features.payment.presentation.updateDetails.UpdateCreditCardExpiryActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * On the balance tab the customer whose card tops the account up automatically changes the auto-pay settings,
 * picks "update" for the card and enters its new expiry; the payments service keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCardExpiryJobTest extends BackEndJobTest {
    @Test
    @SuppressWarnings("unchecked")
    public void savesTheNewExpiry() throws Exception {
        // Seeding happens before launchSignedIn; the later assertions read paymentDetails again
        // for the same account.
        Map<String, Object> details = server.payments().paymentDetails("A1000001");
        Map<String, Object> auto = new LinkedHashMap<>();
        auto.put("topupAmount", 50);
        auto.put("triggerAmount", 10);
        // The auto-payment uses the same payment-method list as manual payment, so the auto-pay
        // settings have a card to update.
        auto.put("paymentMethods", ((Map<String, Object>) details.get("manualPayment")).get("paymentMethods"));
        details.put("autoPayment", auto);
        details.put("isAutoTopup", true);
        Activity home = FeatureScreens.launchSignedIn();
        // Waits up to 20 seconds for the card's digits to appear; the result is not asserted, so a
        // slow load fails at the next lookup instead.
        FeatureScreens.waitForTextContaining(home, "1111", 20_000);

        View change = PaymentScreens.first(home, R.id.changePaymentSettings);
        assertTrue(change.isEnabled());
        FeatureScreens.pauseBeforeTap();
        change.performClick();
        // Half a second of idling lets the settings sheet show before ShadowDialog.getLatestDialog
        // picks up the most recently shown dialog.
        FeatureScreens.idleUntil(() -> false, 500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View update = sheet.findViewById(R.id.editCardOptionUpdate);
        // Checks that the sheet is showing and the option is shown and enabled, so a click on an
        // invisible option cannot pass silently.
        assertTrue("the update option can be tapped", sheet.isShowing() && update.isShown() && update.isEnabled());
        update.performClick();
        Activity screen = PaymentScreens.next(10_000);
        assertEquals(UpdateCreditCardExpiryActivity.class, screen.getClass());
        // The expiry form is polled until its content is shown, up to 10 seconds, before any input
        // is typed.
        FeatureScreens.idleUntil(() -> screen.findViewById(R.id.updateExpiryContent).isShown(), 10_000);

        ((TextView) screen.findViewById(R.id.updateExpiryExpiryInput)).setText("08/31");
        ((TextView) screen.findViewById(R.id.updateExpirySecurityCodeInput)).setText("123");
        // Idling after typing lets the form re-check its inputs, so the save button's enabled
        // state is current when asserted.
        FeatureScreens.idleUntil(() -> false, 500);
        View save = screen.findViewById(R.id.updateExpirySave);
        assertTrue("save can be tapped", save.isShown() && save.isEnabled());
        save.performClick();

        // The screen closing is taken as the sign that saving succeeded; the message lists the
        // screen's texts if it stays open.
        assertTrue("the screen closes once saved: " + FeatureScreens.texts(screen), FeatureScreens.idleUntil(screen::isFinishing, 10_000));
        Map<String, Object> card = ((List<Map<String, Object>>) ((Map<String, Object>)
                server.payments().paymentDetails("A1000001").get("autoPayment")).get("paymentMethods")).get(0);
        // The month is compared as text, so a stored number 8 would give "8" and fail against
        // "08".
        assertEquals("08", String.valueOf(card.get("expiryMonth")));
        // Only the last two characters of the year are compared, so a stored 2031 ("2031", length
        // 4, substring from 2) and a stored 31 both give "31".
        assertEquals("31", String.valueOf(card.get("expiryYear")).substring(String.valueOf(card.get("expiryYear")).length() - 2));
    }
}
