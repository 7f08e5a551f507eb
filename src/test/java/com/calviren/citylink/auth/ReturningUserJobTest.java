package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.calviren.citylink.databinding.LoginReturningUserBinding;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.features.authenticate.login.presentation.LoginReturningUserActivity;
import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17: a returning customer sees their username and "Log in" goes on to re-authentication. */
@RunWith(RobolectricTestRunner.class)
public class ReturningUserJobTest extends BackEndJobTest {
    @Test
    public void returningUserLogsInAgain() throws Exception {
        Activity login = AuthScreens.logIn("demo", "Demo1234!");
        assertTrue(AuthScreens.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 15_000));

        Activity returning = AuthScreens.start(LoginReturningUserActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null));
        assertTrue(AuthScreens.texts(returning).toString(), AuthScreens.texts(returning).toString().contains("demo"));
        LoginReturningUserBinding binding = LoginReturningUserBinding.bind(AuthScreens.content(returning));
        binding.btnLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(returning).getNextStartedActivity();
        assertEquals(ReauthActivity.class.getName(), next.getComponent().getClassName());
    }
}
