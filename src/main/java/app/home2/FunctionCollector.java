package app.home2;

import ku.p_2;

import lu.n_2;
import lu.t_2;

import yt.f0_2;
import yt.g_2;

import yu.f_2;

/**
 * Adapts a two-argument function to a flow collector.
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
    public final boolean equals(Object obj) {
        // Equality needs both interfaces and compares only a(), so hashCode must keep hashing a()
        // as well.
        if (obj instanceof f_2 && (obj instanceof n_2)) {
            return t_2.b(a(), ((n_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    @Override
    public final Object b(Object value, cu.d_2 continuation) {
        // Only the suspension marker from the function is passed back. Any other result is dropped
        // and f0_2.a returned instead.
        Object result = function.n(value, continuation);
        // The coroutine suspension marker is passed through unchanged.
        if (result == du.b_2.d()) {
            return result;
        }
        return f0_2.a;
    }
}
