package edittext

import android.widget.EditText

/** Shows [text], keeping the cursor where it was as far as the new text allows. */
fun EditText.updateText(text: CharSequence) {
    EditTextBindings.updateText(this, text)
}
