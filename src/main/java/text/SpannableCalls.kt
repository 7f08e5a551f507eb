@file:JvmName("SpannableCalls")

package text

import android.text.SpannableString

/*
 * Kotlin forms of SpannableExtensionsKt.setSpanForSubstring: the span goes on the first match of
 * the substring (case ignored); no match leaves the string unchanged.
 */

fun SpannableString.setSpanForSubstring(textAppearanceSpan: Any, substring: String, spanFlags: Int) =
    SpannableExtensionsKt.setSpanForSubstring(this, textAppearanceSpan, substring, spanFlags)

@JvmName("setSpanForSubstringOf")
fun setSpanForSubstring(spannable: SpannableString, clickableSpan: Any, subString: String, flags: Int) =
    SpannableExtensionsKt.setSpanForSubstring(spannable, clickableSpan, subString, flags)
