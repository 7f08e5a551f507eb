/*
 * Shared no-op zero-argument callback returning Unit; addAnimatorListener$default uses it when
 * mask bit 4 marks onRepeat omitted.
 */
package app.animation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DefaultOnRepeat extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultOnRepeat INSTANCE = new DefaultOnRepeat();

    DefaultOnRepeat() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
