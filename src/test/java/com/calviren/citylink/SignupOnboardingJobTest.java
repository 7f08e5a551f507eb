/*
 * Checks that tapping the onboarding pager's second button, without signing in, opens the signup
 * onboarding screen and that this screen shows its first onboarding message.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calviren.citylink.features.signup.presentation.onboarding.SignupOnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Open an account, started from the onboarding screen's "Open an account" button without signing in. */
@RunWith(RobolectricTestRunner.class)
public class SignupOnboardingJobTest extends BackEndJobTest {
    @Test
    public void openAnAccountShowsTheSignUpIntroduction() throws Exception {
        Activity onboarding = AppStart.launch();
        onboarding.findViewById(ResourceIds.pagerSecondButton).performClick();
        // Screens.follow runs after the click and is given the activity that was clicked, so it
        // returns the screen the click opened.
        Activity screen = Screens.follow(onboarding);

        assertEquals(SignupOnboardingActivity.class, screen.getClass());
        // The full list of screen texts is the failure message, so a missing message shows what
        // the screen held instead.
        assertTrue(AppStart.texts(screen).toString(), AppStart.texts(screen).contains("Onboarding message1"));
    }
}
