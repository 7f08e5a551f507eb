@file:JvmName("VisibilityExtensions")

package ui2

import android.view.View

/** View.VISIBLE when true, View.GONE when false. */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE
