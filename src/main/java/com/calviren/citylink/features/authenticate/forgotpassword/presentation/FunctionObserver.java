/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and passes each emitted value to it.
 * Equality and hash code follow the wrapped function, so two observers around the same function
 * compare equal.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not both an Observer and a FunctionAdapter is never equal to this.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
