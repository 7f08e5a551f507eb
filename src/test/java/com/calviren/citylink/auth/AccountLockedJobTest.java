/*
 * Marks the demo customer as locked out in the stub back end's store and signs in. It then waits
 * for the dialog fragment tagged ACCOUNT_LOCKED to appear on the login activity and finds the
 * dialog's message and call-to-action views by their text. It taps the action and checks that the
 * activity asked to open a dialler with a phone-like number.
 */
package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in to a locked account shows the account-locked dialog, whose button dials the service centre's number. */
@RunWith(RobolectricTestRunner.class)
public class AccountLockedJobTest extends BackEndJobTest {
    @Test
    public void lockedAccountShowsDialog() throws Exception {
        // The lock flag is set before signing in, so the back end already refuses the account when
        // the login request arrives.
        server.store().customerByLogin("demo").lockedOut = true;
        Activity login = AuthScreens.logIn("demo", "Demo1234!");

        FragmentActivity activity = (FragmentActivity) login;
        // idleUntil reports whether the condition became true within 15 seconds; if it did not,
        // the message lists the screen's texts.
        assertTrue(AuthScreens.texts(login).toString(), AuthScreens.idleUntil(
                () -> activity.getSupportFragmentManager().findFragmentByTag("ACCOUNT_LOCKED") != null, 15_000));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ACCOUNT_LOCKED");
        // The condition is never true, so this idles the main looper for the full half second and
        // the dialog's view exists before requireView is called.
        AuthScreens.idleUntil(() -> false, 500);
        ViewGroup view = (ViewGroup) dialog.requireView();
        TextView message = (TextView) AuthScreens.viewWithText(view, "Authentication account locked message");
        assertNotNull(message);
        AuthScreens.viewWithText(view, "Authentication account locked cta").performClick();
        AuthScreens.idleUntil(() -> false, 500);

        // The dial request is read from the activity's recorded intents, so no dialler actually
        // opens.
        Intent call = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // getSchemeSpecificPart drops the URI scheme, and the pattern needs at least six digits,
        // plus signs or spaces: "123 456" passes, "12 34" does not.
        assertTrue("a phone number is dialled: " + call.getData(), call.getData().getSchemeSpecificPart().matches("[+0-9 ]{6,}"));
    }
}
