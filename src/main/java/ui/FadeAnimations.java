/*
 * Starts a view entrance animation through ViewAnimations.slideIn, sharing one lazily built
 * DecelerateInterpolator across all calls.
 */
package ui;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import kotlin.jvm.internal.Intrinsics;

import viewutil.ViewAnimations;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FadeAnimations {

    private static final Lazy interpolator = LazyKt.lazy(InterpolatorFactory.instance);

    public static final ViewPropertyAnimator fadeInView(View v, long delay, long duration) {
        Intrinsics.checkNotNullParameter(v, "v");

        // The delay passed on is 500 longer than requested, e.g. delay 100 passes 600.
        return ViewAnimations.slideIn(v, duration, 500 + delay, 0.0F, 20, getInterpolator());
    }

    private static final Interpolator getInterpolator() {
        return (Interpolator) interpolator.getValue();
    }
}
