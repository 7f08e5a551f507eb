/*
 * Adapts a suspending two-argument function into a FlowCollector, so each emitted value goes
 * straight to that function along with the caller's continuation. Equality and hashing go through
 * the wrapped function, so two adapters around the same function instance compare equal.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter<T> implements FlowCollector<T>, FunctionAdapter {
    private final Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> function;

    public FlowCollectorAdapter(Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final Object emit(T p0, Continuation<? super Unit> p1) {
        Object result = this.function.invoke(p0, p1);
        // A suspended call must hand back the COROUTINE_SUSPENDED marker unchanged so the caller
        // suspends too. Any other result is dropped and replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both a FlowCollector and a FunctionAdapter can match, not only this
        // class.
        if ((other instanceof FlowCollector) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing matches equals because both use the delegate function.
        return getFunctionDelegate().hashCode();
    }
}
