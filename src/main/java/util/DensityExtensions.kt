@file:JvmName("DensityExtensions")

package util

import android.content.Context

/** Pixels for [dp] density-independent pixels on this context's display. */
fun Context.dpToPx(dp: Int): Int = DensityUtils.dpToPx(this, dp.toFloat())
