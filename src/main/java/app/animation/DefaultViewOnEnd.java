/*
 * Shared no-op zero-argument callback returning Unit; addViewPropertyListener$default uses it when
 * mask bit 2 marks onEnd omitted.
 */
package app.animation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DefaultViewOnEnd extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultViewOnEnd INSTANCE = new DefaultViewOnEnd();

    DefaultViewOnEnd() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
