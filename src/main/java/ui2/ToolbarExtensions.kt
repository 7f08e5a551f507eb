package ui2

import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar

/** Lifts this toolbar while [scrollView] is scrolled away from the top; see ScrollElevationController. */
fun Toolbar.bindToolbarElevation(scrollView: ScrollView) = ToolbarKt.bindToolbarElevation(this, scrollView)
