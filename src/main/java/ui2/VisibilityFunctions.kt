@file:JvmName("VisibilityUtils")

package ui2

/** View.VISIBLE when [visible], else View.GONE. */
fun toVisibility(visible: Boolean): Int = visible.toVisibility()
