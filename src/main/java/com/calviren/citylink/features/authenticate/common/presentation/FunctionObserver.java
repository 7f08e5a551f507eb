/*
 * Adapts a Function1 to a LiveData Observer and passes each value straight to the function.
 */
package com.calviren.citylink.features.authenticate.common.presentation;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(final Object other) {
        // Two adapters are equal when they wrap equal functions, whatever the wrapper class;
        // hashCode is taken from the same delegate, which keeps the equals contract.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(final Object value) {
        // There is no null check here, so a null value is passed on to the function.
        this.function.invoke(value);
    }
}
