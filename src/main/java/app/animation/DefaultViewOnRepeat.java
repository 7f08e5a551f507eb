/*
 * Shared no-op zero-argument callback returning Unit; addViewPropertyListener$default uses it when
 * mask bit 4 marks onRepeat omitted.
 */
package app.animation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DefaultViewOnRepeat extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultViewOnRepeat INSTANCE = new DefaultViewOnRepeat();

    DefaultViewOnRepeat() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
