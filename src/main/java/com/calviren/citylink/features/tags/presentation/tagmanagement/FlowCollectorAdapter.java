/*
 * Wraps a two-argument function as a FlowCollector, so each emitted value and its continuation are
 * passed to that function. Equality and hashing follow the wrapped function, so two adapters
 * around the same function compare equal.
 */
package com.calviren.citylink.features.tags.presentation.tagmanagement;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter implements FlowCollector, FunctionAdapter {
    private final Function2 function;

    public FlowCollectorAdapter(Function2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object invoke = this.function.invoke(value, continuation);
        // The suspension marker is passed through so the caller suspends; any other result is
        // replaced by Unit to signal that emit finished.
        return invoke == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? invoke : Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both a FlowCollector and a FunctionAdapter compares by its delegate,
        // not only instances of this class.
        if ((other instanceof FlowCollector) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
