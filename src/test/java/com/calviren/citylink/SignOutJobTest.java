/*
 * Drives the signed-in app through two log-out paths against the stubbed back end from
 * BackEndJobTest. The More-tab test taps log out and accepts any next screen under an authenticate
 * or splash package. The receipt test signs in so the device token is registered, tops up, and
 * closes the billing account before pressing Done, which makes the receipt offer log out. It then
 * checks for the login screen, the token's removal and the cleared auth state.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.auth2.AuthManager;

import com.calviren.citylink.features.authenticate.login.presentation.LoginOnboardingActivity;
import com.calviren.citylink.features.help.DeviceFcmToken;
import com.calviren.citylink.features.payment.presentation.receipt.PaymentReceiptActivity;
import com.calviren.citylink.presentation.home.HomeActivity;
import com.calviren.lib.linktdomain.model.AuthState;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The signed-in user logs out from the More tab (soft) or the payment receipt (full) and the app leaves the signed-in screens. */
@RunWith(RobolectricTestRunner.class)
public class SignOutJobTest extends BackEndJobTest {
    @Test
    public void logOutFromMoreTabLeavesHome() throws Exception {
        Fragment more = HomeTabs.moreTab();

        more.requireView().findViewById(R.id.btnLogOut).performClick();
        // The 15_000 bounds the wait for the screen the tap starts.
        Activity next = HomeTabs.follow(15_000);

        assertNotNull("no screen was started after logging out", next);
        assertNotEquals(HomeActivity.class, next.getClass());
        // The class name is the failure message; either the login flow or the splash screen counts
        // as leaving the signed-in screens.
        assertTrue(next.getClass().getName(), next.getClass().getName().contains(".authenticate.") || next.getClass().getName().contains(".splash."));
    }

    /**
     * After a top-up, Done on the payment receipt checks the account at the back end; an account the billing system
     * does not hold offers "log out", which signs out in full: the device is deregistered, the tokens cleared and
     * the login screen started.
     */
    @Test
    @Config(instrumentedPackages = {"app.database", "net.zetetic.database.sqlcipher", "com.google.firebase.messaging"},
            shadows = {ShadowSupportOpenHelperFactory.class, DeviceFcmToken.class})
    public void logOutFromThePaymentReceiptSignsOutInFull() throws Exception {
        Activity onboarding = AppStart.launch();
        AppStart.signIn(AppStart.DEMO_USERNAME, AppStart.DEMO_PASSWORD);
        Set<String> devices = server.notifications().account("A1000001").devices;
        // Sign-in must have registered this device's token so that its removal after log out can
        // be checked.
        assertTrue(devices.toString(), devices.contains("fcm-token-1"));
        server.payments().settlePayments(true);
        Activity receipt = Screens.topUp(onboarding, "20");
        assertEquals(PaymentReceiptActivity.class, receipt.getClass());

        // Closed before Done is tapped, because Done is what checks the account at the back end.
        server.store().account("A1000001").billingAccountOpen = false;
        receipt.findViewById(R.id.button8).performClick();
        // The log-out button appears only once the back end answers, so this waits up to 20_000
        // and then looks the button up again to tap it.
        AuthScreens.idleUntil(() -> Screens.withText(receipt.getWindow().getDecorView(), receipt.getString(R.string.logOutLabel)) != null, 20_000);
        Screens.withText(receipt.getWindow().getDecorView(), receipt.getString(R.string.logOutLabel)).performClick();
        Activity next = HomeTabs.follow(15_000);

        assertEquals(LoginOnboardingActivity.class, next.getClass());
        assertFalse(devices.toString(), devices.contains("fcm-token-1"));
        // Reads the app's own AuthManager from the Hilt component by member name, so the state
        // checked is the one the sign-out changed.
        AuthManager auth = AppStart.rootMember(((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent(), "authManager");
        assertEquals(AuthState.NO_USER, auth.getAuthState());
        assertNull(auth.getRefreshToken2());
    }
}
