/*
 * Signs in, opens login-and-security settings, taps the always-authenticate toggle and then taps
 * the change-password button. The observed signal is the auth manager's isTokenExpired: false
 * after sign-in and true once the toggle's choice is stored. The last check reads only the
 * recorded intent, because the change-password screen is never started.
 */
package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.auth2.AuthManager;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.R;
import com.calviren.citylink.features.authenticate.changepassword.presentation.ChangePasswordActivity;
import com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation.LoginAndSecurityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In login and security settings the customer turns on "always sign in" and opens the change-password screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndSecurityJobTest extends BackEndJobTest {
    @Test
    public void alwaysAuthenticateAndChangePassword() throws Exception {
        AuthScreens.signIn("demo", "Demo1234!");
        AuthManager auth = AuthScreens.rootMember("authManager");
        Activity settings = AuthScreens.start(LoginAndSecurityActivity.createIntent(RuntimeEnvironment.getApplication()));
        // The idle lets the settings screen finish setting up before the first check.
        AuthScreens.idleUntil(() -> false, 300);
        assertFalse(auth.isTokenExpired());

        View toggle = settings.findViewById(R.id.login_security_paranoia_mode_toggle);
        // The click is made while the view reports pressed, as it would during a finger tap.
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
        // The check comes straight after the click with no idle, so the toggle's change must be
        // applied on the spot.
        assertTrue("always-authenticate is stored", auth.isTokenExpired());

        settings.findViewById(R.id.btn_change_password).performClick();
        AuthScreens.idleUntil(() -> false, 300);
        // getNextStartedActivity removes and returns the intent the tap recorded.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
    }
}
