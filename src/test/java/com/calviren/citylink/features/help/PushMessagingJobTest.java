/*
 * Feeds push messages and token changes into a MessagingService built by Robolectric, after the
 * test back end starts and the user signs in. Each test calls onMessageReceived or onNewToken
 * directly. It then polls either the notification manager's shadow or the back end, since the
 * effects may land after the call returns. Notifications are found by their "general" channel, and
 * a tap's destination is checked by unwrapping the notification's content PendingIntent.
 */
package com.calviren.citylink.features.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.MessagingService;
import com.calviren.citylink.features.deeplink.presentation.DeepLinkActivity;
import com.google.firebase.messaging.RemoteMessage;

import deeplink.DeepLink;
import deeplink.Destination;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackEndServer;

/**
 * The push messaging service: a push becomes a notification (titled with the app's name when it has no title)
 * whose tap opens the screen its topic names;
 * a remote-config push marks the settings stale; a new device token registers the device for the account's pushes.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = DeviceFcmToken.class, instrumentedPackages = "com.google.firebase.messaging")
public class PushMessagingJobTest {
    private BackEndServer server;
    private MessagingService service;

    @Before
    public void startBackEnd() throws Exception {
        server = FeatureScreens.backEnd();
        HelpScreens.installProviders();
        FeatureScreens.signIn();
        service = Robolectric.buildService(MessagingService.class).create().get();
    }

    @After
    public void stopBackEnd() {
        server.stop();
    }

    /**
     * Builds a RemoteMessage from a Bundle. A null type leaves "message_type" out. keyValues are
     * read as key, value pairs, so an odd count reads past the end and throws
     * ArrayIndexOutOfBoundsException.
     */
    private static RemoteMessage push(String type, String... keyValues) {
        Bundle bundle = new Bundle();
        if (type != null) {
            bundle.putString("message_type", type);
        }
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    /** The notification posted on the app's "general" channel, or null. */
    private static Notification general(NotificationManager manager) {
        // Returns the first notification found on that channel and skips other channels; if none
        // is found, the loop ends and null is returned.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if ("general".equals(notification.getChannelId())) {
                return notification;
            }
        }
        return null;
    }

    @Test
    public void lowBalancePushOpensManualPayment() throws Exception {
        service.onMessageReceived(push(null, "title", "Low balance", "message", "Your balance is below $10", "topicName", "LowBalance"));
        NotificationManager manager = (NotificationManager) FeatureScreens.context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting can happen after the callback returns, so the test polls for up to 5 s instead
        // of reading the manager at once.
        assertTrue(FeatureScreens.idleUntil(() -> general(manager) != null, 5_000));

        Notification notification = general(manager);
        assertEquals("general", notification.getChannelId());
        assertEquals("Low balance", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your balance is below $10", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow hands back the Intent wrapped in the content PendingIntent, which is what a
        // tap would launch.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DeepLinkActivity.class.getName(), tap.getComponent().getClassName());
        // The topicName "LowBalance" must send the tap to the manual payment destination.
        assertEquals(Destination.MANUAL_PAYMENT, ((DeepLink) tap.getParcelableExtra("EXTRA_DEEP_LINK")).getDestination());
    }

    @Test
    public void pushIsShownThoughTheServiceStopsOnceTheCallbackReturns() throws Exception {
        service.onMessageReceived(push(null, "title", "Low balance", "message", "Your balance is below $10"));
        // Destroying the service right after the callback checks that the notification still
        // appears once the service is gone.
        service.onDestroy();
        NotificationManager manager = (NotificationManager) FeatureScreens.context().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(FeatureScreens.idleUntil(() -> general(manager) != null, 5_000));
    }

    @Test
    public void pushWithoutTitleIsTitledWithTheAppsName() throws Exception {
        service.onMessageReceived(push(null, "message", "Your statement is ready", "topicName", "StatementAvailable"));
        NotificationManager manager = (NotificationManager) FeatureScreens.context().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(FeatureScreens.idleUntil(() -> general(manager) != null, 5_000));

        // The push has no "title" key, so the app name "CityLink" must be used as the title.
        assertEquals("CityLink", general(manager).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void staleRemoteConfigPushMarksTheSettingsStale() throws Exception {
        app.datastore.AppDataStore store = HelpScreens.root("dataStore");
        // Idles the whole 1.5 s first, so the false baseline is read after pending main-looper
        // work has run.
        FeatureScreens.idleUntil(() -> false, 1_500);
        assertFalse(store.getRemoteConfigStale());
        service.onMessageReceived(push("PUSH_REMOTE_CONFIG", "CONFIG_STATE", "STALE"));
        // Read with no polling, so the stale flag must be set before onMessageReceived returns.
        assertTrue(store.getRemoteConfigStale());
        NotificationManager manager = (NotificationManager) FeatureScreens.context().getSystemService(Context.NOTIFICATION_SERVICE);
        // A remote-config push is handled silently: nothing is posted on the general channel.
        assertEquals(null, general(manager));
    }

    @Test
    public void newTokenRegistersTheDevice() throws Exception {
        // Holds the back end's live device set for account A1000001, so the poll below sees the
        // registration when it lands.
        java.util.Set<String> devices = server.notifications().account("A1000001").devices;
        // The configured DeviceFcmToken shadow is given the same token the service is told about,
        // so any token lookup agrees with it.
        DeviceFcmToken.token = "fcm-token-2";
        service.onNewToken("fcm-token-2");
        assertTrue(devices.toString(), FeatureScreens.idleUntil(() -> devices.contains("fcm-token-2"), 5_000));
    }
}
