/*
 * Adapts a two-argument function into a kotlinx FlowCollector, so each emitted value is handed to
 * that function together with the continuation. Equality and hashing both go through
 * getFunctionDelegate, so two adapters wrapping equal functions compare equal and hash alike.
 */
package midaza;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionCollector implements FlowCollector, FunctionAdapter {
    private final Function2 function;

    public FunctionCollector(Function2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * A non-suspended result of the function is dropped and Unit is returned, so callers only ever
     * see Unit or the suspension marker.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object objInvoke = this.function.invoke(value, continuation);
        // A suspended invocation is passed through unchanged
        return objInvoke == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objInvoke : Unit.INSTANCE;
    }

    /**
     * Matches any object that is both a FlowCollector and a FunctionAdapter whose delegate equals
     * this one, not only other FunctionCollector instances.
     */
    public final boolean equals(Object other) {
        if ((other instanceof FlowCollector) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
