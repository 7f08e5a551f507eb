/*
 * Adapts four separate Kotlin callbacks into one Animator.AnimatorListener, for either an Animator
 * or a ViewPropertyAnimator. Each listener event calls only the matching function and ignores the
 * Animator argument. The $default variants first swap omitted callbacks for shared no-op
 * singletons, then delegate to the full method, so both paths end in the same listener wiring.
 */
package app.animation;

import android.animation.Animator;
import android.view.ViewPropertyAnimator;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AnimatorExtensionsKt {
    /**
     * addListener adds to the animator's existing listeners, so calling this twice makes every
     * event fire both sets of callbacks. No callback is null-checked, so each must be non-null by
     * the time its event fires.
     */
    public static final void addAnimatorListener(final Animator animator, final Function0<Unit> onStart, final Function0<Unit> onEnd, final Function0<Unit> onRepeat, final Function0<Unit> onCancel) {
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                onCancel.invoke();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.invoke();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                onRepeat.invoke();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                onStart.invoke();
            }
        });
    }

    // Variant for callers that leave callbacks out; bits of mask pick the no-op defaults.
    public static void addAnimatorListener$default(Animator animator, Function0 onStart, Function0 onEnd, Function0 onRepeat, Function0 onCancel, int mask, Object unused) {
        // Example: mask 5 (binary 0101) replaces onStart and onRepeat, while the onEnd and
        // onCancel passed in are kept.
        if ((mask & 1) != 0) {
            onStart = DefaultOnStart.INSTANCE;
        }
        if ((mask & 2) != 0) {
            onEnd = DefaultOnEnd.INSTANCE;
        }
        if ((mask & 4) != 0) {
            onRepeat = DefaultOnRepeat.INSTANCE;
        }
        if ((mask & 8) != 0) {
            onCancel = DefaultOnCancel.INSTANCE;
        }
        addAnimatorListener(animator, (Function0<Unit>) onStart, (Function0<Unit>) onEnd, (Function0<Unit>) onRepeat, (Function0<Unit>) onCancel);
    }

    public static final void addViewPropertyListener(final ViewPropertyAnimator animator, final Function0<Unit> onStart, final Function0<Unit> onEnd, final Function0<Unit> onRepeat, final Function0<Unit> onCancel) {
        // A ViewPropertyAnimator holds a single listener, so this replaces any earlier one instead
        // of adding to it.
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                onCancel.invoke();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.invoke();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                onRepeat.invoke();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                onStart.invoke();
            }
        });
    }

    // Variant for callers that leave callbacks out; bits of mask pick the no-op defaults.
    public static void addViewPropertyListener$default(ViewPropertyAnimator animator, Function0 onStart, Function0 onEnd, Function0 onRepeat, Function0 onCancel, int mask, Object unused) {
        // Same bit layout as the Animator variant, but the defaults are the DefaultView no-op
        // singletons.
        if ((mask & 1) != 0) {
            onStart = DefaultViewOnStart.INSTANCE;
        }
        if ((mask & 2) != 0) {
            onEnd = DefaultViewOnEnd.INSTANCE;
        }
        if ((mask & 4) != 0) {
            onRepeat = DefaultViewOnRepeat.INSTANCE;
        }
        if ((mask & 8) != 0) {
            onCancel = DefaultViewOnCancel.INSTANCE;
        }
        addViewPropertyListener(animator, (Function0<Unit>) onStart, (Function0<Unit>) onEnd, (Function0<Unit>) onRepeat, (Function0<Unit>) onCancel);
    }
}
