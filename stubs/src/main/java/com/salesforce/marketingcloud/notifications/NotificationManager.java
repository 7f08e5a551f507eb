// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud.notifications.NotificationManager), not served by any registry.
package com.salesforce.marketingcloud.notifications;

import android.app.PendingIntent;
import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;

public final class NotificationManager {
    private NotificationManager() {
    }

    /**
     * The real SDK wraps the intent to record the open for its analytics. The stand-in records
     * nothing, so the intent comes back as it was given.
     */
    public static PendingIntent redirectIntentForAnalytics(Context context, PendingIntent pendingIntent, RemoteMessage message, boolean autoCancel) {
        return pendingIntent;
    }
}
