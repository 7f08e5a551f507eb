// Stand-in for Anko's dip() extensions (org.jetbrains.anko, anko-commons), not served by any registry.
// Kotlin callers write context.dip(8) or, inside a View, dip(8); Java callers use DimensionsKt.dip(context, 8).
package org.jetbrains.anko

import android.content.Context
import android.view.View

fun Context.dip(value: Int): Int = DimensionsKt.dip(this, value)

fun Context.dip(value: Float): Int = DimensionsKt.dip(this, value)

fun View.dip(value: Int): Int = DimensionsKt.dip(this, value)
