package spans

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import app.ui.keyboard.Strings

/**
 * Makes every occurrence of [substring] (ignoring case) a throttled link drawn in [color] that
 * runs [onClick]; returns the same instance.
 */
fun SpannableString.makeClickable(substring: String, color: Int, onClick: () -> Unit): SpannableString =
    Strings.setClickableSpan(this, substring, color, onClick)

/** Underlines every occurrence of [substring] (ignoring case); returns the same instance. */
fun SpannableString.underline(substring: String): SpannableString {
    if (substring.isEmpty()) return this
    var start = indexOf(substring, ignoreCase = true)
    while (start >= 0) {
        setSpan(UnderlineSpan(), start, start + substring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = indexOf(substring, start + substring.length, ignoreCase = true)
    }
    return this
}
