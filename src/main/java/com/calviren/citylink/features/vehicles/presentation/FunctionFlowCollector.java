/*
 * Adapts a two-argument function into a FlowCollector, forwarding each emitted value together with
 * the caller's continuation. equals and hashCode rest on the wrapped function, so two adapters
 * around the same function compare equal.
 */
package com.calviren.citylink.features.vehicles.presentation;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionFlowCollector implements FlowCollector, FunctionAdapter {
    private final Function2 function;

    public FunctionFlowCollector(Function2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.function.invoke(value, continuation);
        // A suspended call must pass the COROUTINE_SUSPENDED marker back so the caller suspends
        // too; any other return value is dropped and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality holds with any object that is both a FlowCollector and a FunctionAdapter whose
        // delegate equals this one's, not only with this class.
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
