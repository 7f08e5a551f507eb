/*
 * Lets a Kotlin function collect a Flow: emit passes each value, together with the continuation,
 * to that function. Equality and hashing follow the wrapped function, so two adapters around the
 * same function compare equal, and that includes a FlowCollectorFunctionAdapter.
 */
package com.calviren.citylink.presentation.account.address;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

// Adapts a suspending two-argument function to a FlowCollector.
public final class FlowCollectorAdapter implements FlowCollector, FunctionAdapter {
    private final Function2 function;

    public FlowCollectorAdapter(Function2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object result = this.function.invoke(obj, continuation);
        // The suspension marker is passed back so the caller suspends. Any other result is dropped
        // and Unit is returned instead.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final boolean equals(Object obj) {
        // Any object that is both a FlowCollector and a FunctionAdapter is compared by its
        // delegate, whatever its class.
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
