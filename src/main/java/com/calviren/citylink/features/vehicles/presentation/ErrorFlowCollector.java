package com.calviren.citylink.features.vehicles.presentation;

// Adapts a suspending two-argument function to a flow collector.
public final class ErrorFlowCollector implements yu.f_2, lu.n_2 {

    private final ku.p_2 function;

    public ErrorFlowCollector(ku.p_2 function) {
        lu.t_2.g(function, "function");
        this.function = function;
    }

    @Override
    public final Object b(Object obj, cu.d_2 continuation) {
        Object result = this.function.n(obj, continuation);
        // Only the value of du.b_2.d() is passed back; any other result becomes yt.f0_2.a.
        return result == du.b_2.d() ? result : yt.f0_2.a;
    }

    @Override
    public final yt.g_2<?> a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // The concrete class is ignored, so a collector of another class wrapping an equal
        // function counts as equal.
        return obj instanceof yu.f_2 && obj instanceof lu.n_2 ? lu.t_2.b(a(), ((lu.n_2) obj).a()) : false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
