package viewext

import android.widget.TextView
import androidx.annotation.ColorInt

/** The text's current colour; setting it gives all states that one colour. */
var TextView.textColor: Int
    @ColorInt get() = currentTextColor
    set(@ColorInt value) = setTextColor(value)
