/*
 * Stateless singleton that passes a notification's PendingIntent, the RemoteMessage and the
 * shouldTrack flag to the Marketing Cloud NotificationManager for analytics. It returns the
 * PendingIntent that the call gives back.
 */
package app.push;

import android.app.PendingIntent;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.notifications.NotificationManager;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationRedirector {
    public static final NotificationRedirector INSTANCE = new NotificationRedirector();

    private NotificationRedirector() {
    }

    public final PendingIntent redirectIntent(
            Context context,
            RemoteMessage message,
            PendingIntent intent,
            boolean shouldTrack) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The SDK call takes the intent before the message, the reverse of this method's parameter
        // order.
        return NotificationManager.redirectIntentForAnalytics(context, intent, message, shouldTrack);
    }
}
