/*
 * Launches the app the way a new customer would and expects the first screen to be
 * LoginOnboardingActivity. It then taps the view showing "Log in" and checks that the started
 * intent targets LoginActivity.
 */
package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity;
import com.calviren.citylink.features.authenticate.login.presentation.LoginOnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The onboarding screen's "Log in" button opens the username/password sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest extends BackEndJobTest {
    @Test
    public void logInOpensLoginScreen() throws Exception {
        Activity onboarding = AuthScreens.launch();
        // The class is compared exactly, so any other first screen fails the test.
        assertEquals(LoginOnboardingActivity.class, onboarding.getClass());

        View logIn = AuthScreens.viewWithText(onboarding, "Log in");
        // If the button is missing, the message lists every text on the screen, which shows what
        // the buttons are actually labelled.
        assertNotNull(AuthScreens.texts(onboarding).toString(), logIn);
        logIn.performClick();
        // Idling the main looper runs the work the click posted, so the intent is recorded before
        // the test reads it.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
