/*
 * Wraps another zero-argument callback and invokes it. The app bar remembers one instance per
 * onBack value, so the icon button keeps receiving the same object.
 */
package app.transactions.filter;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class InvokeBackAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0<Unit> onBack;

    @Override
    public Object invoke() {
        runBack();
        return Unit.INSTANCE;
    }

    public final void runBack() {
        onBack.invoke();
    }

    InvokeBackAction(kotlin.jvm.functions.Function0<Unit> onBack) {
        super(0);
        this.onBack = onBack;
    }
}
