package ui2;

import androidx.lifecycle.Observer;

import ku.l_2;

import lu.t_2;

/**
 * Adapts a function to an Observer. Equality and hash code follow the wrapped function, so two
 * wrappers of one function count as one observer.
 */
final class ObserverWrapper implements Observer, lu.n_2 {
    private final l_2 function;

    ObserverWrapper(l_2 function) {
        t_2.g(function, "function");
        this.function = function;
    }

    @Override
    public final yt.g_2<?> a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof lu.n_2)) {
            return t_2.b(a(), ((lu.n_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
