/*
 * Adapts a Function1 to a LiveData Observer: onChanged passes each value to the function and drops
 * its result. Equality and hash code follow the wrapped function, so two adapters around one
 * function count as the same observer when LiveData adds or removes observers.
 */
package com.calviren.citylink.features.signup.presentation.executesignup;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to something that is both an Observer and a FunctionAdapter, with an equal
        // function delegate.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
