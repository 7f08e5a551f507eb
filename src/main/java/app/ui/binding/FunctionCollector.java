package app.ui.binding;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.Function;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that forwards each value to the wrapped function.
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
    public final Object emit(Object value, Continuation continuation) {
        Object result = function.invoke(value, continuation);
        // A result identical to kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() is passed back as is; any other result becomes Unit.INSTANCE,
        // so the function's own value never reaches the caller.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Any object implementing both FlowCollector and FunctionAdapter can compare equal, not only FunctionCollector.
        if (!(other instanceof FlowCollector) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Follows getFunctionDelegate(), matching equals.
        return getFunctionDelegate().hashCode();
    }
}
