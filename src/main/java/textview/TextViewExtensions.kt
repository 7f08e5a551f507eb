package textview

import android.widget.TextView
import androidx.annotation.ColorInt

fun TextView.tintText(@ColorInt color: Int) {
    setTextColor(color)
}
