/*
 * Shared no-op zero-argument callback returning Unit; addAnimatorListener$default uses it when
 * mask bit 1 marks onStart omitted.
 */
package app.animation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DefaultOnStart extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultOnStart INSTANCE = new DefaultOnStart();

    DefaultOnStart() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
