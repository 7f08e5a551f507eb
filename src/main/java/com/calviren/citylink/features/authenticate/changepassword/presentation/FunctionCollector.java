package com.calviren.citylink.features.authenticate.changepassword.presentation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each collected value to the wrapped function.
 */
public final class FunctionCollector implements yu.f_2, lu.n_2 {
    /**
     * This function is also what a() returns, so equality and hashing follow it.
     */
    private final ku.p_2 function;

    public FunctionCollector(ku.p_2 function) {
        super();
        this.function = function;
    }

    @Override
    public final yt.g_2<?> a() {
        return this.function;
    }

    /**
     * A result equal to du.b_2.d() is passed back unchanged; any other result becomes Unit.
     */
    @Override
    public final Object b(Object value, cu.d_2 continuation) {
        Object result = this.function.n(value, continuation);
        return result == du.b_2.d() ? result : Unit.INSTANCE;
    }

    /**
     * Equal only when the other object implements both interfaces and its a() equals this one.
     */
    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (other instanceof yu.f_2 && other instanceof lu.n_2) {
            equal = Intrinsics.areEqual(this.a(), ((lu.n_2) other).a());
        } else {
            equal = false;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
