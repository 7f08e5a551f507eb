/*
 * Opens the legacy notification management screen signed in and waits for the stored preferences
 * to show low balance switched on. It then taps the second section and the action button. The
 * stub's preferences for account A1000001 are read back: low balance must end up unsubscribed
 * while account warning stays subscribed.
 */
package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.features.notification.presentation.management.NotificationManagementActivityLegacy;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The customer turns low-balance notifications off; the notifications service stores the preference. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPreferencesJobTest extends BackEndJobTest {
    @Test
    public void turnsLowBalanceNotificationsOff() throws Exception {
        FeatureScreens.signIn();
        Activity screen = FeatureScreens.start(NotificationManagementActivityLegacy.createIntent(FeatureScreens.context())).get();
        CompoundButton lowBalance = screen.findViewById(R.id.secondSwitch);
        assertTrue("the saved preferences are shown", FeatureScreens.idleUntil(lowBalance::isChecked, 10_000));

        FeatureScreens.pauseBeforeTap();
        screen.findViewById(R.id.secondSection).performClick();
        screen.findViewById(R.id.actionButton).performClick();

        assertTrue("the service stored the change", FeatureScreens.idleUntil(() -> !subscribed("LowBalance"), 10_000));
        // This checks that the save changed only the topic that was toggled.
        assertTrue(subscribed("AccountWarning"));
    }

    @SuppressWarnings("unchecked")
    private boolean subscribed(String topic) {
        // Returns the first preference whose topic name matches. A missing or non-Boolean
        // subscribed value counts as false, and no match fails the test with the topic named.
        for (Map<String, Object> preference : server.notifications().account("A1000001").preferences) {
            if (topic.equals(((Map<String, Object>) preference.get("topic")).get("name"))) {
                return Boolean.TRUE.equals(preference.get("subscribed"));
            }
        }
        throw new AssertionError("no preference " + topic);
    }
}
