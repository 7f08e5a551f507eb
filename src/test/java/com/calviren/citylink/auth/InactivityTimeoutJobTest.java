package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.auth2.AuthManager;
import app.datastore.AppDataStore;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.features.authenticate.changepassword.presentation.ChangePasswordActivity;
import com.calviren.lib.linktdomain.model.AuthState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With "always sign in" on, a signed-in session is kept while the customer uses the screens (the inactivity
 * listener) and signed out once left untouched for the session timeout.
 */
@RunWith(RobolectricTestRunner.class)
public class InactivityTimeoutJobTest extends BackEndJobTest {
    @Test
    public void idleSessionSignsOut() throws Exception {
        AuthScreens.signIn("demo", "Demo1234!");
        AuthManager auth = AuthScreens.rootMember("authManager");
        auth.setSessionActive(true);
        assertEquals(AuthState.LOGGED_IN, auth.getAuthState());

        AppDataStore dataStore = AuthScreens.rootMember("dataStore");
        long timeout = Duration.ofMinutes(5).toMillis();

        // The customer last touched the app six minutes ago, then opens a screen: that counts as activity.
        dataStore.setLastInteraction(System.currentTimeMillis() - Duration.ofMinutes(6).toMillis());
        Robolectric.buildActivity(ChangePasswordActivity.class,
                ChangePasswordActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(timeout));
        assertEquals(AuthState.LOGGED_IN, auth.getAuthState());

        // Then nothing for the whole timeout.
        dataStore.setLastInteraction(System.currentTimeMillis() - timeout - 1_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(timeout));
        assertEquals(AuthState.LOGGED_OUT, auth.getAuthState());
    }
}
