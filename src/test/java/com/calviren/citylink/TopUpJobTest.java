package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 45-46: a signed-in customer tops up with the saved card; the back end takes the payment and the receipt shows. */
@RunWith(RobolectricTestRunner.class)
public class TopUpJobTest extends BackEndJobTest {
    @Test
    public void topUpWithTheSavedCardRaisesTheBalance() throws Exception {
        Activity onboarding = AppStart.launch();
        AppStart.signIn(AppStart.DEMO_USERNAME, AppStart.DEMO_PASSWORD);
        server.payments().settlePayments(true);
        Activity screen = Screens.topUp(onboarding, "20");

        assertEquals(0, new BigDecimal("45.5").compareTo(new BigDecimal(String.valueOf(server.store().account("A1000001").balance.get("balance")))));
    }
}
