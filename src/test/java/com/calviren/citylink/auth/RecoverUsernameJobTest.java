/*
 * Opens the recover-username screen in email mode, types the demo customer's email and taps Next,
 * so the stub back end looks the customer up. The test then expects the screen to start
 * RequestInformationActivity, where the customer picks how to receive the username. Only the
 * target class of that intent is checked here.
 */
package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.binding.ActivityRecoverUsernameBinding;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameActivity;
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameMethod;
import com.calviren.citylink.presentation.forgotlogindetails.RequestInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A customer who forgot the username finds the account by email address; the app offers to send the username. */
@RunWith(RobolectricTestRunner.class)
public class RecoverUsernameJobTest extends BackEndJobTest {
    @Test
    public void emailFindsTheAccount() throws Exception {
        // EMAIL_ADDRESS makes the screen search by email, which matches the field the test fills.
        Activity recover = AuthScreens.start(RecoverUsernameActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), RecoverUsernameMethod.EMAIL_ADDRESS));
        ActivityRecoverUsernameBinding binding =
                ActivityRecoverUsernameBinding.bind(AuthScreens.content(recover));
        // The address must match the one stored for the demo customer, or the search finds no
        // account and no next screen starts.
        binding.editEmail.setText("demo@example.com");
        AuthScreens.pauseBeforeTap();
        binding.btnNext.performClick();

        // A started activity is the sign that the search succeeded; if none appears within 15
        // seconds, the message lists the screen's texts, which shows any error.
        assertTrue(AuthScreens.texts(recover).toString(),
                AuthScreens.idleUntil(() -> shadowOf(recover).peekNextStartedActivity() != null, 15_000));
        Intent next = shadowOf(recover).getNextStartedActivity();
        // The extras the next screen receives are not inspected; SendUsernameJobTest starts that
        // intent and uses them.
        assertEquals(RequestInformationActivity.class.getName(), next.getComponent().getClassName());
    }
}
