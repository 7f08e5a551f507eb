/*
 * Static accessors that fetch system services from a Context by class and fail fast when one is
 * absent. Each public method hands its manager class to the one private lookup, so callers get a
 * non-null manager or an IllegalStateException, never null.
 */
package app.util;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.DownloadManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Typed access to the system services the app uses.
 */
public final class KeyguardUtils {

    private KeyguardUtils() {
    }

    /**
     * Context.getSystemService(Class) returns null when the class is not a service the device
     * offers; throwing here keeps that null out of every caller, and the message names the class.
     */
    private static <T> T service(Context context, Class<T> type) {
        T service = context.getSystemService(type);
        if (service == null) {
            throw new IllegalStateException("No system service " + type.getSimpleName());
        }
        return service;
    }

    public static KeyguardManager getKeyguardManager(Context context) {
        return service(context, KeyguardManager.class);
    }

    /**
     * Gives the same result as getKeyguardManager, since it only delegates to it.
     */
    public static KeyguardManager get(Context context) {
        return getKeyguardManager(context);
    }

    public static NotificationManager getNotificationManager(Context context) {
        return service(context, NotificationManager.class);
    }

    public static ActivityManager getActivityManager(Context context) {
        return service(context, ActivityManager.class);
    }

    public static ConnectivityManager getConnectivityManager(Context context) {
        return service(context, ConnectivityManager.class);
    }

    public static AlarmManager getAlarmManager(Context context) {
        return service(context, AlarmManager.class);
    }

    public static ClipboardManager clipboardManager(Context context) {
        return service(context, ClipboardManager.class);
    }

    public static DownloadManager downloadManager(Context context) {
        return service(context, DownloadManager.class);
    }

    public static InputMethodManager inputMethodManager(Context context) {
        return service(context, InputMethodManager.class);
    }
}
