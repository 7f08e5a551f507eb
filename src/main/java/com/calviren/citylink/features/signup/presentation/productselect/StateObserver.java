/*
 * Adapts a Kotlin Function1 into a LiveData Observer and forwards each new value to that function.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class StateObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    StateObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashing use the wrapped function, so two adapters around equal functions
        // are equal.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p1) {
        // The value is passed on as is; the wrapped function casts it to its own parameter type.
        this.function.invoke(p1);
    }
}
