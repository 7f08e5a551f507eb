package app.home2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.Function;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adapts a two-argument function to a flow collector.
 */
public final class FunctionCollector implements FlowCollector, FunctionAdapter {

    private final Function2 function;

    public FunctionCollector(Function2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs both interfaces and compares only getFunctionDelegate(), so hashCode must keep hashing it
        // as well.
        if (obj instanceof FlowCollector && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Only the suspension marker from the function is passed back. Any other result is dropped
        // and Unit.INSTANCE returned instead.
        Object result = function.invoke(value, continuation);
        // The coroutine suspension marker is passed through unchanged.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
