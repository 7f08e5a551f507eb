package keyboard

import android.app.Activity
import app.ui.keyboard.hideKeyboard as hideActivityKeyboard

/** Hides the soft keyboard of an activity (app.ui.keyboard hideKeyboard). */
object KeyboardUtils {
    fun hideKeyboard(activity: Activity) = activity.hideActivityKeyboard()
}
