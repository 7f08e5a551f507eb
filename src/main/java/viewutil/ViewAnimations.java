/*
 * Builds ViewPropertyAnimator entrance animations. fadeIn sets a start alpha and animates to
 * opaque; slideIn shifts the view down, builds on fadeIn for duration and delay, adds an
 * interpolator and an upward slide, and attaches start and end callbacks that show the view and
 * adjust accessibility on its root view.
 */
package viewutil;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import app.animation.AnimatorExtensionsKt;

import util.DensityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewAnimations {

    /** Fades the view in from the given start alpha to fully opaque. */
    public static final ViewPropertyAnimator fadeIn(View view, long duration, long startDelay, float startAlpha) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The alpha is set before animate() so the animation runs from startAlpha up to 1.
        view.setAlpha(startAlpha);
        ViewPropertyAnimator it = view.animate().alpha(1.0f);
        Intrinsics.checkNotNullExpressionValue(it, "apply {\n            alph\u2026    }.animate().alpha(1f)");
        it.setDuration(duration);
        it.setStartDelay(startDelay);
        return it;
    }

    /** Returns a ViewPropertyAnimator that slides up and fades in when called. */
    public static final ViewPropertyAnimator slideIn(final View view, long duration, long startDelay, float startAlpha, int translationYDp, Interpolator interpolator) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The view starts translationYDp below its place, converted to pixels by
        // DensityUtils.dpToPx, and slides back to 0.
        view.setTranslationY(DensityUtils.dpToPx(context, translationYDp));
        view.setAlpha(startAlpha);
        // Setting the same layout params again requests a new layout pass.
        view.setLayoutParams(layoutParams);
        ViewPropertyAnimator it = fadeIn$default(view, duration, startDelay, 0.0f, 4, null).setInterpolator((TimeInterpolator) interpolator).translationY(0.0f);
        Intrinsics.checkNotNullExpressionValue(it, "this.apply {\n           \u2026        .translationY(0f)");
        final class OnStart extends Lambda<Unit> implements Function0<Unit> {
            OnStart() {
                super(0);
            }

            /**
             * On start the view becomes visible and its root view is made not important for
             * accessibility.
             */
            public final void invoke2() {
                view.setVisibility(View.VISIBLE);
                ViewUtils.setImportantForAccessibility2(view, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }

            @Override
            public Unit invoke() {
                invoke2();
                return Unit.INSTANCE;
            }
        }
        final class OnEnd extends Lambda<Unit> implements Function0<Unit> {
            OnEnd() {
                super(0);
            }

            public final void invoke2() {
                // On end the root view returns to automatic accessibility importance.
                ViewUtils.setImportantForAccessibility2(view, View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            }

            @Override
            public Unit invoke() {
                invoke2();
                return Unit.INSTANCE;
            }
        }
        // Only the start and end callbacks are passed here.
        AnimatorExtensionsKt.addViewPropertyListener$default(it, new OnStart(), new OnEnd(), null, null, 12, null);
        return it;
    }

    /**
     * Bits 0, 1 and 2 of mask mark duration, delay and startAlpha as omitted, which then become
     * 400 ms, 0 and 0; e.g. mask 4 keeps the given duration and delay and fades from alpha 0.
     */
    public static ViewPropertyAnimator fadeIn$default(View view, long duration, long startDelay, float startAlpha, int mask, Object unused) {
        if ((mask & 1) != 0) {
            duration = 400;
        }
        if ((mask & 2) != 0) {
            startDelay = 0;
        }
        if ((mask & 4) != 0) {
            startAlpha = 0.0f;
        }
        return fadeIn(view, duration, startDelay, startAlpha);
    }
}
