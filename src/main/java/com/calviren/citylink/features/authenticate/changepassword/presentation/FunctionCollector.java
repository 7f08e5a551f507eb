/*
 * Adapts a two-argument Kotlin function, which takes a value and a continuation, into a
 * kotlinx.coroutines FlowCollector. This lets a plain function object be passed where a collector
 * is expected. emit calls the function, and the wrapped function's identity drives equals and
 * hashCode.
 */
package com.calviren.citylink.features.authenticate.changepassword.presentation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each collected value to the wrapped function.
 */
public final class FunctionCollector implements kotlinx.coroutines.flow.FlowCollector, kotlin.jvm.internal.FunctionAdapter {
    private final kotlin.jvm.functions.Function2 function;

    public FunctionCollector(kotlin.jvm.functions.Function2 function) {
        super();
        this.function = function;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * A result equal to kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() is passed back unchanged; any other result becomes Unit.
     */
    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Object result = this.function.invoke(value, continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // Any object that is both a FlowCollector and a FunctionAdapter matches when its delegate
        // equals this one's, so two adapters around the same function compare equal.
        if (other instanceof kotlinx.coroutines.flow.FlowCollector && other instanceof kotlin.jvm.internal.FunctionAdapter) {
            equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        // Uses the delegate's hash, which keeps it consistent with equals.
        return this.getFunctionDelegate().hashCode();
    }
}
