@file:JvmName("SpannableExtensions")

package ui2

import android.text.SpannableString

/** This text as a SpannableString, ready for spans. */
fun CharSequence.toSpannable(): SpannableString = SpannableKt.toSpannable(this)
