@file:JvmName("AnimatorListeners")

package app.animation

import android.animation.Animator
import android.view.animation.Animation

/**
 * Kotlin entry for AnimatorExtensionsKt.addAnimatorListener: each callback left out is the shared
 * no-op of its kind.
 */
fun Animator.addAnimatorListener(
    onStart: () -> Unit = DefaultOnStart.INSTANCE,
    onEnd: () -> Unit = DefaultOnEnd.INSTANCE,
    onRepeat: () -> Unit = DefaultOnRepeat.INSTANCE,
    onCancel: () -> Unit = DefaultOnCancel.INSTANCE,
) {
    AnimatorExtensionsKt.addAnimatorListener(this, onStart, onEnd, onRepeat, onCancel)
}

/**
 * Sets one listener on this view animation that forwards each event to the matching callback.
 * setAnimationListener replaces any listener already set; callbacks left out do nothing.
 */
fun Animation.addAnimationListener(
    onStart: () -> Unit = {},
    onEnd: () -> Unit = {},
    onRepeat: () -> Unit = {},
) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            onStart()
        }

        override fun onAnimationEnd(animation: Animation) {
            onEnd()
        }

        override fun onAnimationRepeat(animation: Animation) {
            onRepeat()
        }
    })
}
