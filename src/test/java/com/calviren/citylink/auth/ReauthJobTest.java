/*
 * Signs the demo customer in through the login screen and opens the re-authentication screen. It
 * checks that the screen shows the username, types the password and expects the screen to finish
 * with RESULT_OK.
 */
package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.R;
import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in customer proves who they are again with the password before a protected screen. */
@RunWith(RobolectricTestRunner.class)
public class ReauthJobTest extends BackEndJobTest {
    @Test
    public void passwordReauthenticates() throws Exception {
        Activity login = AuthScreens.logIn("demo", "Demo1234!");
        // The login screen starting another activity marks the sign-in as complete, so the reauth
        // screen opens with a session.
        assertTrue(AuthScreens.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 15_000));

        Activity reauth = AuthScreens.start(ReauthActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), false, false));
        // The screen must show the signed-in username, demo, somewhere among its texts.
        assertTrue(AuthScreens.texts(reauth).toString(), AuthScreens.texts(reauth).toString().contains("demo"));
        ((EditText) reauth.findViewById(R.id.reauthPassword)).setText("Demo1234!");
        reauth.findViewById(R.id.reauthLoginButton).performClick();

        // isFinishing turns true once the screen accepts the password, and the 15-second limit
        // leaves time for the back-end round trip.
        assertTrue(AuthScreens.texts(reauth).toString(), AuthScreens.idleUntil(reauth::isFinishing, 15_000));
        assertEquals(Activity.RESULT_OK, shadowOf(reauth).getResultCode());
    }
}
