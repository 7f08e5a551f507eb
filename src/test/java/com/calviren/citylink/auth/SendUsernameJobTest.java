/*
 * Searches for the demo customer by email on the recover-username screen, starts the recorded
 * request-information intent by hand, picks the first delivery option and submits. The stub
 * user-management API records each username it sends. The test waits for such a record and checks
 * that it went by email, to the customer's address, with the username demo.
 */
package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.binding.ActivityRecoverUsernameBinding;
import app.binding.RetrievalMethodSelectBinding;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameActivity;
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.UserManagementApi;

/** The found customer chooses to get the username by email, and the service sends it. */
@RunWith(RobolectricTestRunner.class)
public class SendUsernameJobTest extends BackEndJobTest {
    @Test
    public void usernameIsSentByEmail() throws Exception {
        Activity recover = AuthScreens.start(RecoverUsernameActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), RecoverUsernameMethod.EMAIL_ADDRESS));
        ActivityRecoverUsernameBinding search = ActivityRecoverUsernameBinding.bind(AuthScreens.content(recover));
        search.editEmail.setText("demo@example.com");
        AuthScreens.pauseBeforeTap();
        search.btnNext.performClick();
        // A started activity means the search found the account.
        assertTrue(AuthScreens.idleUntil(() -> shadowOf(recover).peekNextStartedActivity() != null, 15_000));
        Intent requestInformation = shadowOf(recover).getNextStartedActivity();

        // Starting the captured intent by hand gives the choice screen the same extras the search
        // put into it.
        Activity choose = AuthScreens.start(requestInformation);
        RetrievalMethodSelectBinding methods = RetrievalMethodSelectBinding.bind(AuthScreens.content(choose));
        // The first item is the email option, as the delivery method checked below shows.
        methods.firstSelectItem.performClick();
        methods.secondButton.performClick();

        // The wait ends on the server's record rather than on a screen change, because the test
        // checks what was sent.
        assertTrue(AuthScreens.texts(choose).toString(),
                AuthScreens.idleUntil(() -> !server.userManagement().sentUsernames().isEmpty(), 15_000));
        // get(0) reads the first username the stub recorded as sent.
        UserManagementApi.SentUsername sent = server.userManagement().sentUsernames().get(0);
        assertEquals("email", sent.deliveryMethod);
        assertEquals("demo@example.com", sent.to);
        // The sent username must be the one stored for that email address, demo.
        assertEquals("demo", sent.username);
    }
}
