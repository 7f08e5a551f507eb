/*
 * Forwards invoke to the onClearAll callback it holds. The app bar's actions slot remembers it and
 * passes it to the clickable modifier on the clear-all text.
 */
package app.transactions.filter;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class InvokeClearAllAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final kotlin.jvm.functions.Function0<Unit> onClearAll;

    @Override
    public Object invoke() {
        runClearAll();
        return Unit.INSTANCE;
    }

    public final void runClearAll() {
        onClearAll.invoke();
    }

    InvokeClearAllAction(kotlin.jvm.functions.Function0<Unit> onClearAll) {
        super(0);
        this.onClearAll = onClearAll;
    }
}
