package viewutil

import android.view.View
import android.view.ViewGroup

/**
 * Enables or disables this view and all of its descendants, children before the view itself (as
 * ViewUtils.setViewTreeEnabled does).
 */
fun View.setViewTreeEnabled(enabled: Boolean) {
    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            getChildAt(index).setViewTreeEnabled(enabled)
        }
    }
    isEnabled = enabled
}
