// Stand-in for Anko's system-service getters (org.jetbrains.anko.ServicesKt, anko-commons), not served by any registry.
// The Kotlin property form (context.layoutInflater) is in ServiceExtensions.kt.
package org.jetbrains.anko;

import android.app.NotificationManager;
import android.content.Context;
import android.view.LayoutInflater;

public final class ServicesKt {
    private ServicesKt() {
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static LayoutInflater getLayoutInflater(Context context) {
        return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
