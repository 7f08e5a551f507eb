package ui2

import android.view.View

/** Hides this view but keeps its space in the layout. */
fun View.invisible() {
    visibility = View.INVISIBLE
}
