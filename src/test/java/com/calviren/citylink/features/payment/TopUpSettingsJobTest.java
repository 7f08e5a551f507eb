package com.calviren.citylink.features.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.features.payment.presentation.paymentsettings.PaymentSettingsActivity;
import com.calviren.citylink.features.payment.presentation.topupsettings.TopUpSettingsActivity;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 49: from payment settings the customer opens the top-up settings, picks a $20 low-balance trigger and saves; the payments service stores it. */
@RunWith(RobolectricTestRunner.class)
public class TopUpSettingsJobTest extends BackEndJobTest {
    @Test
    @SuppressWarnings("unchecked")
    public void savesTheLowBalanceTrigger() throws Exception {
        Activity settings = FeatureScreens.startSignedIn(PaymentSettingsActivity.createIntent(FeatureScreens.context()));
        assertTrue("set-up button shown: " + FeatureScreens.texts(settings),
                FeatureScreens.idleUntil(() -> settings.findViewById(R.id.paymentSettingsSetupAutoTopUp).isShown(), 10_000));
        settings.findViewById(R.id.paymentSettingsSetupAutoTopUp).performClick();
        FeatureScreens.idleUntil(() -> false, 500);
        Intent opened = FeatureScreens.nextStarted();
        assertEquals(TopUpSettingsActivity.class.getName(), opened.getComponent().getClassName());

        Activity screen = FeatureScreens.start(opened).get();
        assertTrue("options shown: " + FeatureScreens.texts(screen), FeatureScreens.waitForText(screen, "$20.00", 10_000));
        FeatureScreens.viewWithText(screen, "$20.00").performClick();
        FeatureScreens.idleUntil(() -> false, 500);
        FeatureScreens.pauseBeforeTap();
        FeatureScreens.viewWithText(screen, "Save").performClick();

        assertTrue("the screen finished: " + FeatureScreens.texts(screen), FeatureScreens.idleUntil(screen::isFinishing, 10_000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNotNull(TopUpSettingsActivity.Companion.getResultMessage(shadowOf(screen).getResultIntent()));
        Map<String, Object> manual = (Map<String, Object>) server.payments().paymentDetails("A1000001").get("manualPayment");
        assertEquals(0, new BigDecimal("20").compareTo(new BigDecimal(String.valueOf(manual.get("lowBalanceTriggerAmount")))));
    }
}
