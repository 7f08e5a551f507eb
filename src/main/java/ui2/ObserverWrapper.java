/*
 * Adapts a Kotlin Function1 to a LiveData Observer. Equality follows the wrapped function, so two
 * wrappers around the same function instance compare equal and share a hash code.
 */
package ui2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ObserverWrapper implements Observer, kotlin.jvm.internal.FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an Observer that is also a FunctionAdapter can be equal. Any other observer is
        // unequal, even one that calls the same function.
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // Passes the value on unchanged; null handling is left to the wrapped function.
        this.function.invoke(obj);
    }
}
