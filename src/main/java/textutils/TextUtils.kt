package textutils

import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** The analytics event name of a button label: trimmed, first letter in upper case ("log out" -> "Log out"). */
fun normalize(text: String): String =
    text.trim().replaceFirstChar { it.uppercaseChar() }

/**
 * Puts a clickable span coloured [color] on the first occurrence of [match]; nothing happens
 * when the text does not contain it.
 */
fun Spannable.linkify(match: String, color: Int, onClick: () -> Unit) {
    val start = indexOf(match)
    if (match.isEmpty() || start < 0) return
    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
            }
        },
        start,
        start + match.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
