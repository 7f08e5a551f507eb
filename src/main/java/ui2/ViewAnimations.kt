package ui2

import android.view.View
import android.view.ViewPropertyAnimator

/** Fades the view in or out; null when it already has the target visibility. */
fun View.animateVisibility(
    visible: Boolean,
    goneWhenHidden: Boolean = true,
    duration: Long? = null,
    startDelay: Long = 0L
): ViewPropertyAnimator? = ViewKt.animateVisibility(this, visible, goneWhenHidden, duration, startDelay)
