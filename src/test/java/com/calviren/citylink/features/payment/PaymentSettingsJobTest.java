/*
 * Uses BackEndJobTest's back end. The test starts payment settings signed in, waits for the saved
 * card row, opens its edit sheet, taps remove and confirms the prompt. The result is checked on
 * the payments service, whose list of payment methods for account A1000001 must end up empty.
 */
package com.calviren.citylink.features.payment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.features.payment.presentation.paymentsettings.PaymentSettingsActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Payment settings show the saved top-up card; the customer removes it and the payments service drops it. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSettingsJobTest extends BackEndJobTest {
    @Test
    @SuppressWarnings("unchecked")
    public void removesTheSavedCard() throws Exception {
        Activity screen = FeatureScreens.startSignedIn(PaymentSettingsActivity.createIntent(FeatureScreens.context()));
        // Polls for up to 10 s, because the card row is only shown once the payment details have
        // loaded.
        assertTrue("the saved card is shown: " + FeatureScreens.texts(screen), FeatureScreens.idleUntil(
                () -> !PaymentScreens.shown(screen.getWindow().getDecorView(), R.id.paymentSettingsManualMethod, new java.util.ArrayList<>()).isEmpty(), 10_000));

        PaymentScreens.first(screen, R.id.paymentSettingsManualMethod).performClick();
        FeatureScreens.idleUntil(() -> false, 1_000);
        // The latest dialog is the edit sheet that the card tap opened; the one-second idle before
        // this lets it appear.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.editCardOptionRemove).performClick();
        FeatureScreens.idleUntil(() -> false, 1_000);
        PaymentScreens.confirmPrompt();

        // Polls the back end, since the removal finishes after the prompt's tap returns.
        assertTrue("the payments service dropped the card", FeatureScreens.idleUntil(() -> ((List<Object>) ((Map<String, Object>)
                server.payments().paymentDetails("A1000001").get("manualPayment")).get("paymentMethods")).isEmpty(), 10_000));
    }
}
