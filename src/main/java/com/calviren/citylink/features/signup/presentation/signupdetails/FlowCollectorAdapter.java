package com.calviren.citylink.features.signup.presentation.signupdetails;

import lu.t_2;

import yt.f0_2;

import yu.f_2;

public final class FlowCollectorAdapter implements f_2, lu.n_2 {
    private final ku.p_2 function;

    /**
     * Holds the function; equality and hashCode depend only on it.
     */
    public FlowCollectorAdapter(ku.p_2 function) {
        t_2.g(function, "function");
        this.function = function;
    }

    @Override
    public final yt.g_2<?> a() {
        return function;
    }

    @Override
    public final Object b(Object value, cu.d_2 continuation) {
        Object result = function.n(value, continuation);
        // Pass a suspension marker through; otherwise the emit has completed.
        if (result == du.b_2.d()) {
            return result;
        }
        return f0_2.a;
    }

    @Override
    public final boolean equals(Object other) {
        // Adapters around the same function compare equal.
        return other instanceof f_2 && other instanceof lu.n_2 ? t_2.b(a(), ((lu.n_2) other).a()) : false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
