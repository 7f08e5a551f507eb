/*
 * Sends the survey notification's tap broadcast straight to the application and checks both of its
 * effects. One effect is an ACTION_VIEW activity for the survey URL; the other is the snooze
 * duration and time written to the app data store. No back end is involved, so the class does not
 * extend BackEndJobTest.
 */
package com.calviren.citylink.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.datastore.AppDataStore;

import com.calviren.citylink.AuthScreens;
import com.calviren.lib.voc.SessionCallback;
import com.calviren.lib.voc.SessionNotificationBroadcastReceiver;
import com.calviren.lib.voc.SessionNotificationBroadcastReceiver.Companion.NotificationAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tapping the survey notification (below API 31, its broadcast) snoozes the survey and opens the survey page. */
@RunWith(RobolectricTestRunner.class)
public class SurveyNotificationJobTest {

    @Test
    public void tapSnoozesAndOpensSurvey() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent tap = SessionNotificationBroadcastReceiver.Companion.createIntent(app,
                NotificationAction.TAPPED, SessionCallback.UrlType.NPS,
                "https://survey.example.com/nps", 86_400_000L);
        // Read before the broadcast, so the stored snooze timestamp must be at or after it
        // whatever moment the receiver records.
        long before = System.currentTimeMillis();
        app.sendBroadcast(tap);
        // A condition that is never true makes idleUntil simply run the looper for 300 ms so the
        // receiver can act; its result is ignored.
        AuthScreens.idleUntil(() -> false, 300);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://survey.example.com/nps", opened.getDataString());
        // The data store comes from AuthScreens.rootMember under the name dataStore, so the checks
        // read the instance the receiver wrote to.
        AppDataStore dataStore = AuthScreens.rootMember("dataStore");
        assertEquals(86_400_000L, dataStore.getVocSessionSnoozeDurationInMillis());
        assertTrue(dataStore.getVocSessionSnoozeTimestampInMillis() >= before);
    }
}
