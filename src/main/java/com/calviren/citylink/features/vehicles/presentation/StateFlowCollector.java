/*
 * Passes each emitted flow value, with the continuation, to the wrapped Function2, and returns
 * either the suspension marker or Unit. Because equality and hash code use the wrapped function,
 * collectors around the same function are treated as equal.
 */
package com.calviren.citylink.features.vehicles.presentation;

// Adapts a suspending two-argument function to a flow collector.
public final class StateFlowCollector implements kotlinx.coroutines.flow.FlowCollector, kotlin.jvm.internal.FunctionAdapter {

    private final kotlin.jvm.functions.Function2 function;

    public StateFlowCollector(kotlin.jvm.functions.Function2 function) {
        // The null check here makes sure emit and hashCode never dereference a missing delegate.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Object result = this.function.invoke(obj, continuation);
        // Only the value of kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() is passed back; any other result becomes kotlin.Unit.INSTANCE.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores the concrete class. Any FlowCollector that is also a FunctionAdapter
        // with an equal delegate matches, for example a LoadingFlowCollector around the same
        // function.
        return obj instanceof kotlinx.coroutines.flow.FlowCollector && obj instanceof kotlin.jvm.internal.FunctionAdapter ? kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
