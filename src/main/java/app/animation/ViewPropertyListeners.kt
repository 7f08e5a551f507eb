@file:JvmName("ViewPropertyListeners")

package app.animation

import android.view.ViewPropertyAnimator

/**
 * Kotlin entry for AnimatorExtensionsKt.addViewPropertyListener: each callback left out is the
 * shared no-op of its kind.
 */
fun ViewPropertyAnimator.addViewPropertyListener(
    onStart: () -> Unit = DefaultViewOnStart.INSTANCE,
    onEnd: () -> Unit = DefaultViewOnEnd.INSTANCE,
    onRepeat: () -> Unit = DefaultViewOnRepeat.INSTANCE,
    onCancel: () -> Unit = DefaultViewOnCancel.INSTANCE,
) {
    AnimatorExtensionsKt.addViewPropertyListener(this, onStart, onEnd, onRepeat, onCancel)
}
