@file:JvmName("ColorExtensions")

package ui2

import android.content.Context
import android.util.TypedValue

/** The colour a theme attribute resolves to in this context. */
fun Context.resolveAttrColor(attr: Int): Int = ColorsKt.resolveAttrColor(this, attr)

fun Context.resolveTypedValue(attr: Int): TypedValue = ColorsKt.resolveTypedValue(this, attr)
