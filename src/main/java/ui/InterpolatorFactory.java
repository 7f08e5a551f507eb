/*
 * Kotlin zero-argument lambda object that builds a new DecelerateInterpolator on each invoke;
 * FadeAnimations wraps it in a lazy, so it is called once there.
 */
package ui;

import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class InterpolatorFactory extends Lambda<DecelerateInterpolator> implements Function0<DecelerateInterpolator> {
    public static final InterpolatorFactory instance = new InterpolatorFactory();

    InterpolatorFactory() {
        super(0);
    }

    @Override
    public final DecelerateInterpolator invoke() {
        return new DecelerateInterpolator();
    }
}
