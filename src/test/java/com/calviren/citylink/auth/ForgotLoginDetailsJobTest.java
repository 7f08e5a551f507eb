/*
 * Starts the request-information screen directly with search criteria and masked contact details,
 * picks the SMS option and sends a one-time code, which the stub user-management API records. The
 * code is typed on the verification screen, whose result carries the code, the person id and a
 * JSON OTP receipt. The receipt and the code then open the set-password screen. The test makes
 * each hand-off between screens itself, because started activities are only recorded. The final
 * checks read the stored password and sign in with it.
 */
package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.binding.LoginBinding2;
import app.binding.RetrievalMethodSelectBinding;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.R;
import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;
import com.calviren.citylink.domain.model.OtpReceipt;
import com.calviren.citylink.presentation.forgotlogindetails.RequestInformationActivity;
import com.calviren.citylink.presentation.setpassword.SetPasswordActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.UserManagementApi;

/**
 * A customer found by their details asks for a one-time code by SMS, enters it, and with the verified code sets a
 * new password that signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotLoginDetailsJobTest extends BackEndJobTest {
    @Test
    public void oneTimeCodeSetsPassword() throws Exception {
        // The app's own Gson is used, so JSON in the intents is written and read the same way the
        // app does it.
        Gson gson = AuthScreens.rootMember("gson");
        FindUsernameSearchCriteria criteria = new FindUsernameSearchCriteria();
        criteria.setEmail("demo@example.com");
        // The masked email and phone are the choices the screen offers; the third contact field is
        // left null.
        Activity request = AuthScreens.start(RequestInformationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                criteria, new ContactDetails("d***@example.com", "*******000", null), gson));
        RetrievalMethodSelectBinding methods = RetrievalMethodSelectBinding.bind(AuthScreens.content(request));
        // The second item is the SMS choice, as the later check on the sent code's destination
        // shows; the second button then submits it.
        methods.secondSelectItem.performClick();
        AuthScreens.pauseBeforeTap();
        methods.secondButton.performClick();
        assertTrue(AuthScreens.texts(request).toString(),
                AuthScreens.idleUntil(() -> shadowOf(request).peekNextStartedActivity() != null, 15_000));
        // This is the first code recorded by the stub, and the test types its value back on the
        // next screen.
        UserManagementApi.SentCode sms = server.userManagement().sentCodes().get(0);
        assertEquals("0400000000", sms.to);

        // The verification screen is started by hand from the recorded intent, because the request
        // was only captured.
        Intent verifyIntent = shadowOf(request).getNextStartedActivity();
        Activity verify = AuthScreens.start(verifyIntent);
        LoginBinding2 form = LoginBinding2.bind(AuthScreens.content(verify));
        form.inputField.setText(sms.code);
        // This wait is not asserted; if the button stays disabled, the click does nothing and the
        // finishing check below fails instead.
        AuthScreens.idleUntil(() -> form.secondaryButton.isEnabled(), 2_000);
        form.secondaryButton.performClick();
        assertTrue(AuthScreens.texts(verify).toString(), AuthScreens.idleUntil(verify::isFinishing, 15_000));
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        Intent verified = shadowOf(verify).getResultIntent();
        // The result must echo the typed code and carry the expected person id for the demo
        // customer.
        assertEquals(sms.code, verified.getStringExtra("otp"));
        assertEquals("P1000001", verified.getStringExtra("person id"));

        // The receipt travels as a JSON string, so it is parsed with the same Gson before being
        // passed on.
        OtpReceipt receipt = gson.fromJson(verified.getStringExtra("otpReceipt"), OtpReceipt.class);
        Activity set = AuthScreens.start(SetPasswordActivity.createOtpIntent(RuntimeEnvironment.getApplication(), receipt, sms.code, gson));
        ((EditText) set.findViewById(R.id.txtPassword)).setText("Otp2025pass!");
        // Submit enables only once the password passes the screen's rules, and up to five seconds
        // are allowed for that.
        assertTrue(AuthScreens.idleUntil(() -> set.findViewById(R.id.password_submit_button).isEnabled(), 5_000));
        set.findViewById(R.id.password_submit_button).performClick();
        assertTrue(AuthScreens.texts(set).toString(), AuthScreens.idleUntil(set::isFinishing, 15_000));
        // The stored password proves the OTP-backed reset reached the back end before the sign-in
        // below tries it.
        assertEquals("Otp2025pass!", server.store().customerByLogin("demo").password);
        AuthScreens.signIn("demo", "Otp2025pass!");
    }
}
