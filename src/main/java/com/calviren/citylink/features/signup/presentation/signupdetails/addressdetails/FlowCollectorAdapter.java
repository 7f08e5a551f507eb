/*
 * Wraps a two-argument function as a FlowCollector, forwarding each emitted value together with
 * its continuation.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorAdapter implements FlowCollector, FunctionAdapter {
    private final Function2 callback;

    public FlowCollectorAdapter(Function2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.callback = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object invoke = this.callback.invoke(value, continuation);
        // The suspension marker is passed through so the caller suspends; any other result is
        // replaced by Unit, since emit yields no value.
        return invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? invoke : Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any FlowCollector that is also a FunctionAdapter wrapping an equal function, so
        // two adapters around one lambda compare equal; hashCode uses the same function to stay
        // consistent.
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
