/*
 * Drives the set-password screen in Robolectric against the stub back end that BackEndJobTest's
 * server field exposes. Each test signs the demo customer in, opens the screen with its edit
 * intent, types a password, waits for the submit button to enable and taps it. Success is checked
 * on both sides: the activity finishes with RESULT_OK and the stored password changes. Refusal is
 * checked by the alert text and by the stored password staying the same. The last test recreates
 * the screen while that alert shows.
 */
package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.R;
import com.calviren.citylink.presentation.setpassword.SetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** On the (legacy) set-password screen the signed-in customer types a new password that passes the rules; it signs in. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordJobTest extends BackEndJobTest {
    @Test
    public void newPasswordIsSet() throws Exception {
        // The edit intent acts for whoever is signed in, so sign-in comes first; this is the
        // password the refusal test expects the store to keep.
        AuthScreens.signIn("demo", "Demo1234!");
        Activity set = AuthScreens.start(SetPasswordActivity.Companion.createEditIntent(RuntimeEnvironment.getApplication()));
        ((EditText) set.findViewById(R.id.txtPassword)).setText("Legacy2025!");
        // Polls up to 5 s for the button to enable rather than tapping at once; on a timeout the
        // assertion message lists the screen's texts.
        assertTrue(AuthScreens.texts(set).toString(), AuthScreens.idleUntil(() -> set.findViewById(R.id.password_submit_button).isEnabled(), 5_000));
        set.findViewById(R.id.password_submit_button).performClick();

        // Finishing is the success signal, and the 15 s wait covers the round trip to the stub
        // server.
        assertTrue(AuthScreens.texts(set).toString(), AuthScreens.idleUntil(set::isFinishing, 15_000));
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals("Legacy2025!", server.store().customerByLogin("demo").password);
        // A second sign-in with the new password checks the change end to end, beyond the store
        // field.
        AuthScreens.signIn("demo", "Legacy2025!");
    }

    /** The current password is refused by the back end, and the screen says so in an alert. */
    @Test
    public void currentPasswordIsRefusedWithAMessage() throws Exception {
        AuthScreens.signIn("demo", "Demo1234!");
        Activity set = AuthScreens.startFocused(SetPasswordActivity.Companion.createEditIntent(RuntimeEnvironment.getApplication()));
        ((EditText) set.findViewById(R.id.txtPassword)).setText("Demo1234!");
        assertTrue(AuthScreens.texts(set).toString(), AuthScreens.idleUntil(() -> set.findViewById(R.id.password_submit_button).isEnabled(), 5_000));
        set.findViewById(R.id.password_submit_button).performClick();

        assertTrue(AuthScreens.idleUntil(() -> AuthScreens.dialogTexts().contains(set.getString(R.string.domainErrorMessage)), 10_000));
        assertFalse(set.isFinishing());
        assertEquals("Demo1234!", server.store().customerByLogin("demo").password);
    }

    /** Recreated (e.g. rotated) while the alert shows, the screen is left without a blank dialog in its place. */
    @Test
    public void recreationLeavesNoBlankAlert() throws Exception {
        AuthScreens.signIn("demo", "Demo1234!");
        // An ActivityController is built directly so the test can call recreate on it later;
        // windowFocusChanged(true) gives the window focus before any input.
        ActivityController<SetPasswordActivity> screen = Robolectric.buildActivity(SetPasswordActivity.class,
                SetPasswordActivity.Companion.createEditIntent(RuntimeEnvironment.getApplication())).setup().windowFocusChanged(true);
        ((EditText) screen.get().findViewById(R.id.txtPassword)).setText("Demo1234!");
        assertTrue(AuthScreens.idleUntil(() -> screen.get().findViewById(R.id.password_submit_button).isEnabled(), 5_000));
        screen.get().findViewById(R.id.password_submit_button).performClick();
        // Any dialog text is enough here; the test only needs the alert to be up before
        // recreating.
        assertTrue(AuthScreens.idleUntil(() -> !AuthScreens.dialogTexts().isEmpty(), 10_000));

        // recreate destroys and rebuilds the activity as a configuration change would, and idling
        // the main looper lets the rebuilt screen restore itself before the check.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The test passes only if the latest dialog, as it stands after recreation, is not
        // showing.
        assertFalse("a blank dialog shows", ShadowDialog.getLatestDialog().isShowing());
    }
}
