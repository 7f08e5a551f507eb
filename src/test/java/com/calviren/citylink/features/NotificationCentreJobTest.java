package com.calviren.citylink.features;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.presentation.notifications.NotificationCentreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notification centre lists the account's notification history from the notifications service. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCentreJobTest extends BackEndJobTest {
    @Test
    public void showsTheAccountsNotifications() throws Exception {
        FeatureScreens.signIn();

        Activity screen = FeatureScreens.start(
                NotificationCentreActivity.Companion.createIntent(FeatureScreens.context(), null)).get();

        // A first visit shows the welcome intro over the list; its button leads to the notifications.
        View intro = screen.findViewById(R.id.action_button);
        assertTrue("the welcome intro is shown", FeatureScreens.idleUntil(() -> intro.isShown(), 5_000));
        FeatureScreens.idleUntil(() -> false, 1_500);
        intro.performClick();

        String message = "Your account balance is low. Top up to keep travelling.";
        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.waitForText(screen, message, 10_000));
    }
}
