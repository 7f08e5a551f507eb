package bindingadapters

import android.widget.TextView

/** Sets the text from a string resource id. */
fun TextView.setTextBindable(resId: Int) = setText(resId)
