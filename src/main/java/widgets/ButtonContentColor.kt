package widgets

import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import com.google.android.material.button.MaterialButton

/**
 * Gives the button's label and its icon the same colour.
 */
fun MaterialButton.setContentColor(@ColorInt color: Int) {
    setTextColor(color)
    iconTint = ColorStateList.valueOf(color)
}
