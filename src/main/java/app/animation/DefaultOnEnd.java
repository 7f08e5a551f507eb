/*
 * Shared no-op zero-argument callback returning Unit; addAnimatorListener$default uses it when
 * mask bit 2 marks onEnd omitted.
 */
package app.animation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DefaultOnEnd extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultOnEnd INSTANCE = new DefaultOnEnd();

    DefaultOnEnd() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
