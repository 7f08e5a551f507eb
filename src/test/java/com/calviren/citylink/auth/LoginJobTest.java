package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import app.binding.LoginBinding;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity;
import com.calviren.citylink.features.authenticate.onboarding.presentation.DeviceAuthOnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The demo customer signs in with username and password; the app routes on to device-auth set-up. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends BackEndJobTest {
    @Test
    public void demoCustomerSignsIn() throws Exception {
        signsIn(AuthScreens.start(LoginActivity.createIntent(RuntimeEnvironment.getApplication())));
    }

    /** The app is put in the background on the login screen and brought back; signing in still works. */
    @Test
    public void demoCustomerSignsInAfterReturningToTheApp() throws Exception {
        signsIn(Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(RuntimeEnvironment.getApplication()))
                .setup().pause().stop().restart().start().resume().get());
    }

    /**
     * A sign-in with a mistyped password is still running when the customer signs in again with the right one; the
     * earlier attempt's end must not drop the new sign-in.
     */
    @Test
    public void newSignInCompletesWhileEarlierOneIsPending() throws Exception {
        LoginActivity login = (LoginActivity) AuthScreens.start(LoginActivity.createIntent(RuntimeEnvironment.getApplication()));
        login.viewModel.login("demo", "Wrong1234!", false, null, true);
        Thread.sleep(3_000);
        login.viewModel.login("demo", "Demo1234!", false, null, true);

        assertTrue(AuthScreens.texts(login).toString(),
                AuthScreens.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 15_000));
        assertEquals(DeviceAuthOnboardingActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    private void signsIn(Activity login) throws Exception {
        LoginBinding binding = DataBindingUtil.getBinding(AuthScreens.content(login));
        assertNotNull(binding);

        binding.secondInput.setText("demo");
        binding.input.setText("Demo1234!");
        shadowOf(Looper.getMainLooper()).idle();
        binding.executePendingBindings();
        assertTrue("log in enabled", binding.secondButton.isEnabled());
        binding.secondButton.performClick();

        assertTrue(AuthScreens.texts(login).toString(),
                AuthScreens.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 15_000));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DeviceAuthOnboardingActivity.class.getName(), next.getComponent().getClassName());
    }
}
