/*
 * Wraps a two-argument Kotlin function as a FlowCollector, so each emitted value is passed to that
 * function together with the coroutine continuation. Equality and hashing go through the wrapped
 * function, so two adapters around the same function compare equal.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter implements FlowCollector, kotlin.jvm.internal.FunctionAdapter {
    private final kotlin.jvm.functions.Function2 function;

    public FlowCollectorAdapter(kotlin.jvm.functions.Function2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // The function gets the value and the caller's continuation. Its return is either the
        // suspension marker or a completion value, which is discarded.
        Object result = function.invoke(value, continuation);
        // Pass a suspension marker through; otherwise the emit has completed.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FlowCollector && other instanceof kotlin.jvm.internal.FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
