/*
 * Adapts a Kotlin Function1 into a LiveData Observer, passing each emitted value straight to the
 * function and discarding its result.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LiveDataObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    LiveDataObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal when the other object is both an Observer and a FunctionAdapter
        // and their delegates are equal, so wrappers around the same handler compare equal;
        // hashCode follows the delegate to keep the equals contract.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
