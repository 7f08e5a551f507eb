/*
 * Adapts a Kotlin Function1 to a LiveData Observer; onChanged passes each value straight to the
 * wrapped function and ignores its result.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equal to any other Observer that is also a FunctionAdapter with an equal delegate, and
     * hashCode uses the same delegate, so equals and hashCode stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            isEqual = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
