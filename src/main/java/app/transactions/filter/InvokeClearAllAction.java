package app.transactions.filter;

import lu.u_2;

import yt.f0_2;

/**
 * Zero-argument callback forwarding to onClearAll. The app bar caches one instance per onClearAll.
 */
final class InvokeClearAllAction extends u_2 implements ku.a_2 {
    final ku.a_2<f0_2> onClearAll;

    @Override
    public Object invoke() {
        runClearAll();
        return f0_2.a;
    }

    public final void runClearAll() {
        onClearAll.invoke();
    }

    InvokeClearAllAction(ku.a_2<f0_2> onClearAll) {
        super(0);
        this.onClearAll = onClearAll;
    }
}
