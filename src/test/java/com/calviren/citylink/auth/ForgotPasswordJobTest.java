/*
 * Drives the forgot-password screen through its username, SMS code and new-password steps. The
 * stub auth API records each recovery code it sends, so the tests read the code from the server
 * instead of an SMS. One test completes the reset and checks the returned username, the stored
 * password and a fresh sign-in. The other types a code that cannot match and checks that the
 * screen stays on the code step with the password unchanged.
 */
package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.R;
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.ForgotPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AuthApi;

/** A customer who forgot the password gets a code by SMS, enters it and sets a new password that signs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest extends BackEndJobTest {
    @Test
    public void smsCodeResetsPassword() throws Exception {
        // A null username and false start the screen at the username step.
        Activity forgot = AuthScreens.start(ForgotPasswordActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null, false));
        ((EditText) forgot.findViewById(R.id.enterUsernameInput)).setText("demo");
        // The half-second idle lets the typed username reach the screen before Next is tapped.
        AuthScreens.idleUntil(() -> false, 500);
        forgot.findViewById(R.id.enterUsernameNext).performClick();

        // The code step is detected by its input view existing, because findViewById returns null
        // until that view is present.
        assertTrue(AuthScreens.texts(forgot).toString(),
                AuthScreens.idleUntil(() -> forgot.findViewById(R.id.verificationCodeInput) != null, 15_000));
        // The first recorded recovery must have gone by SMS to the demo customer's number.
        AuthApi.SentRecovery sms = server.auth().sentRecoveries().get(0);
        assertEquals("SMS", sms.factorType);
        assertEquals("0400000000", sms.to);
        ((EditText) forgot.findViewById(R.id.verificationCodeInput)).setText(sms.code);

        // Typing the code moves the screen on without any tap, so the test waits for the password
        // step's Done button to appear.
        assertTrue(AuthScreens.texts(forgot).toString(), AuthScreens.idleUntil(() -> forgot.findViewById(R.id.btnDone) != null, 15_000));
        AuthScreens.typeInCompose(forgot, "Newpass99!");
        // Done enables only after the new password passes the screen's checks.
        assertTrue(AuthScreens.idleUntil(() -> forgot.findViewById(R.id.btnDone).isEnabled(), 5_000));
        forgot.findViewById(R.id.btnDone).performClick();

        assertTrue(AuthScreens.texts(forgot).toString(), AuthScreens.idleUntil(forgot::isFinishing, 15_000));
        assertEquals(Activity.RESULT_OK, shadowOf(forgot).getResultCode());
        Intent result = shadowOf(forgot).getResultIntent();
        // The finished screen returns the username it reset under RESULT_EXTRA_USERNAME.
        assertEquals("demo", result.getStringExtra(ForgotPasswordActivity.RESULT_EXTRA_USERNAME));
        assertEquals("Newpass99!", server.store().customerByLogin("demo").password);
        AuthScreens.signIn("demo", "Newpass99!");
    }

    @Test
    public void wrongCodeKeepsCodeStep() throws Exception {
        // Passing the username and true starts at the code step; the test types nothing before it
        // waits for the code field.
        Activity forgot = AuthScreens.start(ForgotPasswordActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "demo", true));
        assertTrue(AuthScreens.texts(forgot).toString(),
                AuthScreens.idleUntil(() -> forgot.findViewById(R.id.verificationCodeInput) != null, 15_000));
        // The wrong code is chosen from the one actually sent: if that was 000000 the test types
        // 111111, otherwise 000000, so the two never match.
        String code = server.auth().sentRecoveries().get(0).code;
        ((EditText) forgot.findViewById(R.id.verificationCodeInput)).setText(code.equals("000000") ? "111111" : "000000");
        // The unasserted two-second idle gives verification time to run and reject the code.
        AuthScreens.idleUntil(() -> false, 2_000);

        // No Done button means the password step was never reached.
        assertTrue(forgot.findViewById(R.id.btnDone) == null);
        assertTrue(forgot.findViewById(R.id.verificationCodeCaption).isShown());
        // Demo1234! is the password the demo customer signs in with in the other tests, so an
        // unchanged value shows no reset happened.
        assertEquals("Demo1234!", server.store().customerByLogin("demo").password);
    }
}
