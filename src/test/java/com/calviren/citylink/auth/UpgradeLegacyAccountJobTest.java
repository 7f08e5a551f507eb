/*
 * Walks the legacy-account upgrade through three screens: PIN check, contact confirmation and set
 * password. Each screen is started by hand from the intent the previous one launched. The demo
 * customer in the stub store is first given a legacyPin. The happy path then checks that the store
 * ends with the email as username, the new password and no PIN, and that passing the set-password
 * result back to the confirm screen starts login. The second test checks that a wrong PIN shows
 * the retrieval error and starts nothing.
 */
package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.time.Duration;

import app.binding.ProgressFormBinding;
import app.binding.SettingsFormBinding2;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.R;
import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity;
import com.calviren.citylink.presentation.accountupgrade.ConfirmContactDetailsActivity;
import com.calviren.citylink.presentation.accountupgrade.VerifyLegacyPinActivity;
import com.calviren.citylink.presentation.setpassword.SetPasswordActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.DemoStore;

/**
 * A legacy customer found by the identity check (its upgrade fallback) proves the account PIN,
 * keeps the contact details with the email as username, sets a password and goes to sign-in with them.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeLegacyAccountJobTest extends BackEndJobTest {
    /** Taps drop within a second of the last one (the first counts from time 0). */
    private static void waitOutTapThrottle() {
        // Advancing the main looper's clock by two seconds moves it past the one-second window, so
        // the next performClick is not dropped; without it, a tap right after start would fall
        // inside the window counted from time 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * The first child of android.R.id.content is the root of the activity's own layout, which is
     * the view the generated bindings are bound to.
     */
    private static ViewGroup content(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Peeks inside the polling loop so that waiting leaves the intent in place, then takes it with
     * getNextStartedActivity so a later call sees only newer intents.
     */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        assertTrue(AuthScreens.texts(activity).toString(),
                AuthScreens.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 15_000));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void legacyCustomerUpgradesWithPin() throws Exception {
        DemoStore.Customer customer = server.store().customerByLogin("demo");
        // Gives the PIN screen a value to match; the final assertions expect the upgrade to clear
        // it.
        customer.data.put("legacyPin", "2468135");
        // The identity-check criteria carry the mobile number and the first and last name, with
        // every other field null.
        FindUsernameSearchCriteria criteria = new FindUsernameSearchCriteria(
                null, "0400000000", null, "Demo", "User", null, null, null);
        Activity pin = AuthScreens.start(VerifyLegacyPinActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                criteria, new ContactDetails("d***@example.com", "04******00", null), new Gson()));
        ProgressFormBinding pinForm = ProgressFormBinding.bind(content(pin));
        pinForm.inputField.setText("2468135");
        assertTrue(pinForm.primaryButton.isEnabled());
        waitOutTapThrottle();
        pinForm.primaryButton.performClick();
        Intent confirmIntent = nextStarted(pin);
        assertEquals(ConfirmContactDetailsActivity.class.getName(), confirmIntent.getComponent().getClassName());

        Activity confirm = AuthScreens.start(confirmIntent);
        SettingsFormBinding2 contact = SettingsFormBinding2.bind(content(confirm));
        // The confirm screen is prefilled with the email, the mobile and, in the third field, the
        // email again as the username.
        assertEquals("demo@example.com", contact.firstInput.getText().toString());
        assertEquals("0400000000", contact.secondInput.getText().toString());
        assertEquals("demo@example.com", contact.thirdInput.getText().toString());
        waitOutTapThrottle();
        contact.saveButton.performClick();
        Intent setIntent = nextStarted(confirm);
        assertEquals(SetPasswordActivity.class.getName(), setIntent.getComponent().getClassName());

        Activity set = AuthScreens.start(setIntent);
        ((android.widget.EditText) set.findViewById(R.id.txtPassword)).setText("Upgrade2025!");
        assertTrue(AuthScreens.texts(set).toString(),
                AuthScreens.idleUntil(() -> set.findViewById(R.id.password_submit_button).isEnabled(), 5_000));
        set.findViewById(R.id.password_submit_button).performClick();
        // Finishing marks success, and the stored customer is then checked for the new username
        // and password and the removed PIN.
        assertTrue(AuthScreens.texts(set).toString(), AuthScreens.idleUntil(set::isFinishing, 15_000));
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());

        assertEquals("demo@example.com", customer.username());
        assertEquals("Upgrade2025!", customer.password);
        assertNull(customer.data.get("legacyPin"));

        // Robolectric does not pass results between activities started by hand, so the set
        // screen's result code and intent are delivered to the confirm screen, which then starts
        // login.
        shadowOf(confirm).receiveResult(setIntent, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        Intent login = nextStarted(confirm);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** A wrong PIN is refused, and the screen says so in an alert and stays. */
    @Test
    public void wrongPinIsRefusedWithAMessage() throws Exception {
        server.store().customerByLogin("demo").data.put("legacyPin", "2468135");
        FindUsernameSearchCriteria criteria = new FindUsernameSearchCriteria(
                null, "0400000000", null, "Demo", "User", null, null, null);
        Activity pin = AuthScreens.startFocused(VerifyLegacyPinActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                criteria, new ContactDetails("d***@example.com", "04******00", null), new Gson()));
        ProgressFormBinding pinForm = ProgressFormBinding.bind(content(pin));
        // 1111111 differs from the stored 2468135 but has the same length, so the button still
        // enables and the back end does the refusing.
        pinForm.inputField.setText("1111111");
        assertTrue(pinForm.primaryButton.isEnabled());
        waitOutTapThrottle();
        pinForm.primaryButton.performClick();

        // Waits up to 10 s for the alert to show the account-retrieval error; the null peek
        // afterwards shows the PIN screen did not move on.
        assertTrue(AuthScreens.idleUntil(() -> AuthScreens.dialogTexts().contains(pin.getString(R.string.account_retrieval_error_message)), 10_000));
        assertNull(shadowOf(pin).peekNextStartedActivity());
    }
}
