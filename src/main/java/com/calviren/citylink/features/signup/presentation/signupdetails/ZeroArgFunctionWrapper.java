package com.calviren.citylink.features.signup.presentation.signupdetails;

import lu.t_2;

public final class ZeroArgFunctionWrapper implements j4.d_2.b_2, lu.n_2 {
    private final ku.a_2 function;

    public ZeroArgFunctionWrapper(ku.a_2 function) {
        // Holds the function; equality and hashCode use only it.
        t_2.g(function, "function");
        this.function = function;
    }

    @Override
    public final yt.g_2<?> a() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Wrappers around the same function compare equal and share a hash.
        return other instanceof j4.d_2.b_2 && other instanceof lu.n_2 ? t_2.b(a(), ((lu.n_2) other).a()) : false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
