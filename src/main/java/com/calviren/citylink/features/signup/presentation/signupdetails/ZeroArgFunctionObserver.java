/*
 * Wraps a no-argument Kotlin function as a SavedStateProvider and casts its result to a Bundle
 * when state is saved. Equality and hashing defer to the wrapped function, so two wrappers around
 * the same function count as the same provider.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

import kotlin.jvm.internal.Intrinsics;

public final class ZeroArgFunctionObserver implements androidx.savedstate.SavedStateRegistry.SavedStateProvider, kotlin.jvm.internal.FunctionAdapter {
    private final kotlin.jvm.functions.Function0 function;

    public ZeroArgFunctionObserver(kotlin.jvm.functions.Function0 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    /**
     * The saved-state registry calls this when the owner saves; the wrapped function builds the
     * Bundle.
     */
    @Override
    public final android.os.Bundle saveState() {
        // The cast throws ClassCastException if the function returns a value that is not a Bundle.
        // A null result passes through as null.
        return (android.os.Bundle) function.invoke();
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof androidx.savedstate.SavedStateRegistry.SavedStateProvider && other instanceof kotlin.jvm.internal.FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
