package textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Collects the callbacks given in a textChangedListener block; any left out do nothing.
 */
class TextChangedListenerBuilder : TextWatcher {

    private var beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var afterTextChanged: ((Editable?) -> Unit)? = null

    fun beforeTextChanged(action: (text: CharSequence?, start: Int, count: Int, after: Int) -> Unit) {
        beforeTextChanged = action
    }

    fun onTextChanged(action: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        onTextChanged = action
    }

    fun afterTextChanged(action: (editable: Editable?) -> Unit) {
        afterTextChanged = action
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChanged?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged?.invoke(s)
    }
}

/**
 * Adds a text watcher built from the block, e.g. `textChangedListener { afterTextChanged { ... } }`.
 */
fun TextView.textChangedListener(init: TextChangedListenerBuilder.() -> Unit): TextWatcher =
    TextChangedListenerBuilder().apply(init).also { addTextChangedListener(it) }
