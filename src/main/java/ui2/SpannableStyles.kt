@file:JvmName("SpannableStyles")

package ui2

import android.text.SpannableString

/** Makes every match of the substring bold; no match leaves the text unchanged. */
fun SpannableString.bold(substring: String): SpannableString = SpannableKt.bold(this, substring)

/** Colours every match of the substring; no match leaves the text unchanged. */
fun SpannableString.foregroundColor(substring: String, color: Int): SpannableString =
    SpannableKt.foregroundColor(this, substring, color)
