/*
 * A plain function, callable from Java, that forwards the context and attribute to ColorsKt.
 */
@file:JvmName("ColorFunctions")

package ui2

import android.content.Context

fun resolveAttrColor(context: Context, attr: Int): Int = ColorsKt.resolveAttrColor(context, attr)
