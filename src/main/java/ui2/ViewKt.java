/*
 * View helpers for visibility and compound drawables. animateVisibility fades a view in or out
 * with a ViewPropertyAnimator: the view becomes VISIBLE as the fade-in starts, and GONE or
 * INVISIBLE after the fade-out ends. The other methods set or read visibility directly, or replace
 * one relative drawable of a TextView.
 */
package ui2;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ViewKt {
    public static final ViewPropertyAnimator animateVisibility(View view, boolean visible, boolean goneWhenHidden, Long duration, long startDelay) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The target is always VISIBLE or GONE. A GONE view asked to hide returns null, but an
        // INVISIBLE one is faded out again and ends GONE or INVISIBLE according to goneWhenHidden.
        if (view.getVisibility() == VisibilityKt.toVisibility(visible)) {
            return null;
        }
        if (visible) {
            // Starting from fully transparent keeps the fade-in visible, even if the view's alpha
            // was left at 1.
            view.setAlpha(0.0f);
        }
        // Showing runs showOnStart as the start action, and hiding runs hideOnEnd as the end
        // action. The view therefore turns visible only as it begins to fade in, and is hidden
        // only after it has faded out.
        ViewPropertyAnimator animator = (visible ? view.animate().alpha(1.0f).withStartAction(() -> showOnStart(view)).setListener((Animator.AnimatorListener) null) : view.animate().alpha(0.0f).withEndAction(() -> hideOnEnd(goneWhenHidden, view)));
        Intrinsics.checkNotNullExpressionValue(animator, "if (visible) {\n         \u2026              }\n        }");
        animator.setStartDelay(startDelay);
        // A null duration keeps whatever duration the view's animator already has.
        if (duration != null) {
            animator.setDuration(duration.longValue());
        }
        // This replaces any earlier listener on this view's animator. On cancel the animation is
        // ended and the cancel is logged at debug level; the other callbacks do nothing.
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                animation.end();
                timber.log.Timber.d("Animation has been cancelled");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }
        }).start();
        // Returns null when no animation ran, so callers must check the result before chaining on
        // it.
        return animator;
    }

    private static final void showOnStart(View view) {
        Intrinsics.checkNotNullParameter(view, "$this_animateVisibility");
        view.setVisibility(View.VISIBLE);
    }

    private static final void hideOnEnd(boolean goneWhenHidden, View view) {
        Intrinsics.checkNotNullParameter(view, "$this_animateVisibility");
        if (goneWhenHidden) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static final void gone(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }

    public static final void invisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.INVISIBLE);
    }

    public static final boolean isVisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return view.getVisibility() == View.VISIBLE;
    }

    public static final void setDrawableEnd(TextView textView, Drawable drawable) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // getCompoundDrawablesRelative returns the start, top, end and bottom drawables, so only
        // index 2 is replaced. A null drawable clears the end slot.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, textView.getCompoundDrawablesRelative()[0], textView.getCompoundDrawablesRelative()[1], drawable, textView.getCompoundDrawablesRelative()[3]);
    }

    public static final void setDrawableStart(TextView textView, Drawable drawable) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // Same pattern for index 0, the start slot, keeping the other three drawables.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, drawable, textView.getCompoundDrawablesRelative()[1], textView.getCompoundDrawablesRelative()[2], textView.getCompoundDrawablesRelative()[3]);
    }

    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Default-argument bridge: mask bit 2 sets goneWhenHidden to true, bit 4 sets duration to null
     * and bit 8 sets startDelay to 0. handler is not read.
     */
    public static ViewPropertyAnimator animateVisibility$default(View view, boolean visible, boolean goneWhenHidden, Long duration, long startDelay, int mask, Object handler) {
        if ((mask & 2) != 0) {
            goneWhenHidden = true;
        }
        if ((mask & 4) != 0) {
            duration = null;
        }
        if ((mask & 8) != 0) {
            startDelay = 0;
        }
        return animateVisibility(view, visible, goneWhenHidden, duration, startDelay);
    }
}
