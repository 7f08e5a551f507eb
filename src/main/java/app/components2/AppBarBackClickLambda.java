/*
 * Adapts a Unit-returning callback to a Kotlin Lambda: invoke runs the wrapped onClick and returns
 * Unit.INSTANCE, and AppBar remembers one instance per distinct back-click callback.
 */
package app.components2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/* compiled from: AppBar.kt */
final class AppBarBackClickLambda extends Lambda implements Function0 {
    final Function0<Unit> onClick;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        onClick.invoke();
    }

    AppBarBackClickLambda(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }
}
