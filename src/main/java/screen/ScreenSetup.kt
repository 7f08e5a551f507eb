@file:JvmName("ScreenSetup")

package screen

import android.app.Activity
import android.view.WindowManager

/**
 * Prepares the window of a screen where a password is typed: its content is kept out of
 * screenshots and the recents preview.
 */
fun setupScreen(activity: Activity) {
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
}
