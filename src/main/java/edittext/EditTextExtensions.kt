package edittext

import android.text.InputFilter
import android.widget.TextView

/**
 * Sets the input filters of this field; with keepExisting the filters already set stay in front
 * of the new ones.
 */
fun TextView.setInputFilters(filters: Array<InputFilter>, keepExisting: Boolean) =
    EditTextBindings.setInputFilters(this, filters, keepExisting)
