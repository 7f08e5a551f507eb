/*
 * Shared no-op zero-argument callback returning Unit; addViewPropertyListener$default uses it when
 * mask bit 1 marks onStart omitted.
 */
package app.animation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DefaultViewOnStart extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultViewOnStart INSTANCE = new DefaultViewOnStart();

    DefaultViewOnStart() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
