/*
 * Adapts a one-argument Kotlin function into a LiveData Observer: each value delivered to
 * onChanged is passed straight to the function. Equality and hash code come from the wrapped
 * function. Two wrappers around the same function therefore count as the same observer, for
 * example when one is used to remove the other.
 */
package com.calviren.lib.helpcentre.presentation;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    FunctionObserver(final Function1 function) {
        super();
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(final Object value) {
        function.invoke(value);

    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Any observer that also exposes a function delegate can match, not only this class.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }
        return result;

    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();

    }
}
