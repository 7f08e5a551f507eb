/*
 * Signs the demo customer in, opens the change-password screen, types a new password into its
 * Compose field and taps submit once the button enables. It then checks that the screen finished
 * with RESULT_OK and that the stub back end stored the new password. A final sign-in proves the
 * new password works.
 */
package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.R;
import com.calviren.citylink.features.authenticate.changepassword.presentation.ChangePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The signed-in customer types a new password that meets the rules and submits it; the new one signs in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordJobTest extends BackEndJobTest {
    @Test
    public void newPasswordSignsIn() throws Exception {
        // The screen is started only after sign-in, so it runs with a live session.
        AuthScreens.signIn("demo", "Demo1234!");
        Activity change = AuthScreens.start(ChangePasswordActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        AuthScreens.typeInCompose(change, "Newpass99!");
        // The submit button stays disabled until the typed password passes the screen's checks, so
        // the test waits up to five seconds for it.
        assertTrue(AuthScreens.idleUntil(() -> change.findViewById(R.id.submitButton).isEnabled(), 5_000));
        AuthScreens.pauseBeforeTap();
        change.findViewById(R.id.submitButton).performClick();

        // If the screen never closes, the message lists its texts, which shows any error displayed
        // instead.
        assertTrue(AuthScreens.texts(change).toString(), AuthScreens.idleUntil(change::isFinishing, 15_000));
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        // Reading the password from the server's store proves the request reached the back end,
        // not just that the screen closed.
        assertEquals("Newpass99!", server.store().customerByLogin("demo").password);
        AuthScreens.signIn("demo", "Newpass99!");
    }
}
