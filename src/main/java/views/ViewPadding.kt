@file:JvmName("ViewPadding")

package views

import android.view.View

/** Sets the given sides' padding (in pixels), keeping the others. */
fun View.applyPadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) = setPadding(left, top, right, bottom)
