package app.transactions.filter;

import lu.u_2;

import yt.f0_2;

/**
 * Zero-argument callback forwarding to onBack. The app bar caches one instance per onBack.
 */
final class InvokeBackAction extends u_2 implements ku.a_2 {
    final ku.a_2<f0_2> onBack;

    @Override
    public Object invoke() {
        runBack();
        return f0_2.a;
    }

    public final void runBack() {
        onBack.invoke();
    }

    InvokeBackAction(ku.a_2<f0_2> onBack) {
        super(0);
        this.onBack = onBack;
    }
}
