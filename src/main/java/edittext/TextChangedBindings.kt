package edittext

import android.text.Editable
import android.widget.TextView
import kotlin.reflect.KProperty0

/**
 * Calls [listener] with the text after each change, but only while [listenersEnabled] is true, so
 * text written into the field by the screen itself does not reach it.
 */
fun TextView.bindTextChanged(listenersEnabled: KProperty0<Boolean>, listener: (Editable) -> Unit) {
    EditTextBindings.bindAfterTextChanged(this) {
        if (listenersEnabled.get()) {
            listener(it)
        }
    }
}

/** The same as [TextView.bindTextChanged], with the field passed as the first argument. */
@JvmName("bindTextChangedOf")
fun bindTextChanged(textView: TextView, listenersEnabled: KProperty0<Boolean>, listener: (Editable) -> Unit) =
    textView.bindTextChanged(listenersEnabled, listener)
