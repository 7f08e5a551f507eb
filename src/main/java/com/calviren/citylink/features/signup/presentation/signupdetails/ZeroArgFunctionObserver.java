package com.calviren.citylink.features.signup.presentation.signupdetails;

import lu.t_2;

public final class ZeroArgFunctionObserver implements j4.d_2.b_2, lu.n_2 {
    private final ku.a_2 function;

    /**
     * Holds the function; equality and hashCode below depend only on it.
     */
    public ZeroArgFunctionObserver(ku.a_2 function) {
        t_2.g(function, "function");
        this.function = function;
    }

    @Override
    public final yt.g_2<?> a() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters wrapping the same function compare equal.
        return other instanceof j4.d_2.b_2 && other instanceof lu.n_2 ? t_2.b(a(), ((lu.n_2) other).a()) : false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
