/*
 * Reports whether notifications for a given channel can be shown by combining the channel's own
 * importance with the app-wide notification switch.
 */
package app.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

object NotificationChannelHelper {

    fun isNotificationChannelEnabled(context: Context, channelId: String?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This check runs only on Android O and later, so a null or empty id yields false
            // there without querying the manager.
            if (channelId.isNullOrEmpty()) return false
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // A channel that was never created counts as disabled.
            val importance = notificationManager.getNotificationChannel(channelId)?.importance ?: return false
            (NotificationManager.IMPORTANCE_NONE != importance) && NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else {
            // Below Android O channels do not exist, so channelId is ignored and only the app-wide
            // switch decides.
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
    }
}
