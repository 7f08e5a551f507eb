/*
 * Signs in and opens the manual top-up payment-method form, which first shows the saved card
 * masked. The test types a new card field by field and waits for the save button to turn on. It
 * then saves and checks which card the payments service now holds for account A1000001.
 */
package com.calviren.citylink.features.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.payment.presentation.updateDetails.AddOrReplacePaymentMethodActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The customer replaces the saved top-up card with a new one; the payments service keeps the new card. */
@RunWith(RobolectricTestRunner.class)
public class ReplacePaymentMethodJobTest extends BackEndJobTest {
    @Test
    @SuppressWarnings("unchecked")
    public void replacesTheSavedCard() throws Exception {
        FeatureScreens.signIn();
        Activity screen = FeatureScreens.start(
                AddOrReplacePaymentMethodActivity.Companion.createManualTopUpIntent(FeatureScreens.context(), false, null)).get();
        // Saved cards are shown masked: the first six and last four digits stay and the rest
        // become stars.
        assertTrue("the form shows the saved card", FeatureScreens.waitForText(screen, "411111******1111", 10_000));

        PaymentScreens.typeCard(screen, "Dana User", "5555555555554444", "11/29", "321");
        // The form takes the card once its type is known (looked up when the number field is left).
        assertTrue("the save button turns on: " + FeatureScreens.texts(screen),
                FeatureScreens.idleUntil(() -> screen.findViewById(ResourceIds.primaryButton).isEnabled(), 5_000));
        screen.findViewById(ResourceIds.primaryButton).performClick();

        // The screen finishing is the sign that the save went through, so the back end is read
        // only after it finishes.
        assertTrue("the screen closes once the card is saved: " + FeatureScreens.texts(screen),
                FeatureScreens.idleUntil(screen::isFinishing, 10_000));
        Map<String, Object> manual = (Map<String, Object>) server.payments().paymentDetails("A1000001").get("manualPayment");
        Map<String, Object> card = ((List<Map<String, Object>>) manual.get("paymentMethods")).get(0);
        // The new number 5555555555554444 is stored masked the same way, keeping 555555 and 4444.
        assertEquals("555555******4444", card.get("number"));
        // String.valueOf lets the month compare as text whether it is held as a number or a
        // string; 11/29 gives month 11.
        assertEquals("11", String.valueOf(card.get("expiryMonth")));
    }
}
