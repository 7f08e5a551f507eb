package viewutils

import android.view.View
import androidx.annotation.ColorInt

/**
 * Fills the area behind a banner image with a resolved colour, so a transparent banner shows the
 * product's colour.
 */
fun View.setBannerBackgroundColor(@ColorInt color: Int) {
    setBackgroundColor(color)
}
