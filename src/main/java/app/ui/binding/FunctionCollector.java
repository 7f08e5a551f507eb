package app.ui.binding;

import cu.d_2;

import ku.p_2;

import lu.n_2;
import lu.t_2;

import yt.f0_2;
import yt.g_2;

import yu.f_2;

/**
 * Collector that forwards each value to the wrapped function.
 */
public final class FunctionCollector implements f_2, n_2 {

    private final p_2 function;

    public FunctionCollector(p_2 function) {
        t_2.g(function, "function");
        this.function = function;
    }

    @Override
    public final g_2<?> a() {
        return function;
    }

    @Override
    public final Object b(Object value, d_2 continuation) {
        Object result = function.n(value, continuation);
        // A result identical to du.b_2.d() is passed back as is; any other result becomes f0_2.a,
        // so the function's own value never reaches the caller.
        if (result == du.b_2.d()) {
            return result;
        } else {
            return f0_2.a;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Any object implementing both f_2 and n_2 can compare equal, not only FunctionCollector.
        if (!(other instanceof f_2) || !(other instanceof n_2)) {
            return false;
        }
        return t_2.b(a(), ((n_2) other).a());
    }

    @Override
    public final int hashCode() {
        // Follows a(), matching equals.
        return a().hashCode();
    }
}
