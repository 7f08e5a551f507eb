/*
 * Starts signed in on home, logs out from the More tab and expects the returning-user screen to
 * show demo. Its Log in button requests ReauthActivity, and the test starts that screen itself and
 * types the password. Because Robolectric only records started activities, the test feeds the
 * reauth result back with receiveResult. It then expects home to open, the auth state to be
 * LOGGED_IN and the data store's soft-logout flag to be cleared. A fresh launch must then go
 * straight home.
 */
package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.auth2.AuthManager;
import app.datastore.AppDataStore;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.R;
import com.calviren.citylink.databinding.LoginReturningUserBinding;
import com.calviren.citylink.features.authenticate.login.presentation.LoginReturningUserActivity;
import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivity;
import com.calviren.citylink.presentation.home.HomeActivity;
import com.calviren.lib.linktdomain.model.AuthState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * After logging out from the More tab, the returning customer taps "Log in" and types the password on
 * the re-authentication screen; home opens, the session is signed in again and the next launch goes straight home.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturningUserJobTest extends BackEndJobTest {
    @Test
    public void returningUserLogsInAgain() throws Exception {
        Activity home = AuthScreens.launchSignedIn();
        // selectTab returns the More tab's fragment, whose view holds the log-out button.
        Fragment more = AuthScreens.selectTab(home, HomeActivity.Tab.MORE, R.string.iv_more);
        // The test waits until the button is shown before reading it, so the tab's view is in
        // place when it is tapped.
        assertTrue(AuthScreens.idleUntil(() -> more.requireView().findViewById(R.id.btnLogOut).isShown(), 10_000));
        more.requireView().findViewById(R.id.btnLogOut).performClick();
        // follow waits up to 15 seconds and returns the activity that the log-out led to.
        Activity returning = AuthScreens.follow(15_000);
        assertEquals(LoginReturningUserActivity.class, returning.getClass());
        assertTrue(AuthScreens.texts(returning).toString(), AuthScreens.texts(returning).toString().contains("demo"));

        View logIn = LoginReturningUserBinding.bind(AuthScreens.content(returning)).btnLogin;
        // The button must be both visible and enabled, so the tap below really exercises it.
        assertTrue(logIn.isShown() && logIn.isEnabled());
        AuthScreens.pauseBeforeTap();
        logIn.performClick();
        // The returning-user screen only records its request for reauth, so the intent is read and
        // started by the test.
        assertTrue(AuthScreens.idleUntil(() -> shadowOf(returning).peekNextStartedActivity() != null, 5_000));
        Intent reauthIntent = shadowOf(returning).getNextStartedActivity();
        assertEquals(ReauthActivity.class.getName(), reauthIntent.getComponent().getClassName());
        Activity reauth = AuthScreens.start(reauthIntent);
        ((EditText) reauth.findViewById(R.id.reauthPassword)).setText("Demo1234!");
        View password = reauth.findViewById(R.id.reauthLoginButton);
        // The login button must become visible and enabled before the tap.
        assertTrue(AuthScreens.idleUntil(() -> password.isShown() && password.isEnabled(), 5_000));
        password.performClick();
        assertTrue(AuthScreens.texts(reauth).toString(), AuthScreens.idleUntil(reauth::isFinishing, 15_000));
        // receiveResult delivers the reauth screen's result code and intent to the returning-user
        // screen, as the system would after reauth closes.
        shadowOf(returning).receiveResult(reauthIntent, shadowOf(reauth).getResultCode(), shadowOf(reauth).getResultIntent());

        // Home is reached only after the returning-user screen has handled that result.
        assertEquals(HomeActivity.class, AuthScreens.follow(10_000).getClass());
        AuthManager auth = AuthScreens.rootMember("authManager");
        assertEquals(AuthState.LOGGED_IN, auth.getAuthState());
        // The soft-logout flag set by logging out must now be false; together with the launch
        // below landing on home, this shows the log-out was fully undone.
        assertFalse(((AppDataStore) AuthScreens.rootMember("dataStore")).getSoftLogout());
        assertEquals(HomeActivity.class, AuthScreens.launch().getClass());
    }
}
