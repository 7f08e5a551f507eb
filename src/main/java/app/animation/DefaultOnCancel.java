/*
 * Shared no-op zero-argument callback returning Unit; addAnimatorListener$default uses it when
 * mask bit 8 marks onCancel omitted.
 */
package app.animation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DefaultOnCancel extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultOnCancel INSTANCE = new DefaultOnCancel();

    DefaultOnCancel() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
