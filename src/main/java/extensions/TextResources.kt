package extensions

import android.widget.TextView

/** Sets the text from a string resource id. */
fun TextView.setTextFromResource(resId: Int) = setText(resId)
