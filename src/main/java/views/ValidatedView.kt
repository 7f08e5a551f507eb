package views

import android.widget.TextView
import com.calviren.linkt.R

/**
 * Marks a password rule line as met (checked icon) or not met (unchecked icon) at its start.
 */
fun TextView.showValidatedView(isValid: Boolean) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(if (isValid) R.drawable.checked_icon else R.drawable.unchecked_icon, 0, 0, 0)
}
