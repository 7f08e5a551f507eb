package edittext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.reflect.KProperty0

/**
 * Attaches the card number formatting [watcher] to this field; its calls are passed on only
 * while [listenersEnabled] is on, like the other text bindings of the card form.
 */
fun EditText.bindCardNumberInput(listenersEnabled: KProperty0<Boolean>, watcher: TextWatcher) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (listenersEnabled.get()) watcher.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (listenersEnabled.get()) watcher.onTextChanged(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            if (listenersEnabled.get()) watcher.afterTextChanged(s)
        }
    })
}
