/*
 * Reads device state one call at a time, each straight from a system service, a sticky broadcast,
 * build fields or a file check, with no state shared between calls.
 */
package deviceinfo

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.view.accessibility.AccessibilityManager
import androidx.core.app.NotificationManagerCompat
import java.io.File

/** The device's state as the client event log reports it. */
object DeviceInfo {
    fun batteryLevel(context: Context): String {
        // A null receiver only fetches the last sticky battery broadcast; level 150 of scale 200
        // gives "75%", and an absent reading gives an empty string.
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        return if (level < 0 || scale <= 0) "" else "${level * 100 / scale}%"
    }

    fun accessibilityEnabled(context: Context): Boolean =
        (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled

    fun notificationsEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Returns the Configuration orientation constant, 1 for portrait and 2 for landscape.
     */
    fun orientation(context: Context): Int = context.resources.configuration.orientation

    fun model(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun ramFree(context: Context): String {
        val memory = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memory)
        // availMem is in bytes; integer division by 1048576 drops the remainder, so 1,610,612,736
        // bytes reads "1536 MB".
        return "${memory.availMem / (1024 * 1024)} MB"
    }

    fun diskFree(): String = "${StatFs(Environment.getDataDirectory().path).availableBytes / (1024 * 1024)} MB"

    /**
     * True when any of these three su paths exists.
     */
    fun rooted(): Boolean = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }

    fun stackTrace(exception: Exception): String? = exception.stackTraceToString()
}
