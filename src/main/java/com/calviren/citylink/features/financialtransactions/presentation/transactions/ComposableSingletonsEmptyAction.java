/*
 * Supplies one shared zero-argument callback that does nothing and returns Unit, for places where
 * a callback is required but no action should run.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletonsEmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ComposableSingletonsEmptyAction INSTANCE = new ComposableSingletonsEmptyAction();

    // No-op callback.
    public final void invokeEmpty() {
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeEmpty();
        return Unit.INSTANCE;
    }

    ComposableSingletonsEmptyAction() {
        // Arity 0 matches the Function0 it implements.
        super(0);
    }
}
