@file:JvmName("EditTextWatchers")

package edittext

import android.text.Editable
import android.widget.EditText
import android.widget.TextView

/**
 * Kotlin entry for EditTextBindings: [onChange] gets the text after each change while
 * [enabledProvider] answers true, so text set by the screen itself can be kept from reaching it;
 * [onDone] runs when the keyboard's action key is pressed.
 */
fun EditText.addTextWatcher(
    enabledProvider: () -> Boolean,
    onChange: (Editable) -> Unit,
    onDone: () -> Unit,
) {
    EditTextBindings.bindAfterTextChanged(this) {
        if (enabledProvider()) {
            onChange(it)
        }
    }
    EditTextBindings.bindImeAction(this, onDone)
}

/** Shows [text], keeping the cursor where it was; nothing happens when the text is unchanged. */
fun EditText.replaceText(text: CharSequence) {
    EditTextBindings.updateText(this, text)
}

/** Shows [text], or empties the field when it is null, with the cursor after the text. */
fun EditText.setTextOrEmpty(text: CharSequence?) {
    EditTextBindings.setText(this, text ?: "")
}

/**
 * Calls [onTextChanged] with the text after each change while [listenersEnabled] answers true, and
 * [onEditorAction] when the keyboard's action key is pressed.
 */
fun TextView.bindTextChanges(
    listenersEnabled: () -> Boolean,
    onTextChanged: (Editable) -> Unit,
    onEditorAction: () -> Unit,
) {
    EditTextBindings.bindAfterTextChanged(this) {
        if (listenersEnabled()) {
            onTextChanged(it)
        }
    }
    EditTextBindings.bindImeAction(this, onEditorAction)
}

/** Shows [text] only when it differs from what the field shows, with the cursor after it. */
fun EditText.setTextIfChanged(text: CharSequence) {
    EditTextBindings.setText(this, text)
}

/** Shows [text], or empties the field when it is null. */
fun EditText.setNullableText(text: CharSequence?) {
    EditTextBindings.setText(this, text ?: "")
}
