/*
 * Provides one shared back-click callback whose invoke does nothing and returns Unit.INSTANCE; the
 * sample AppBar passes it as onBackButtonClicked.
 */
package app.components2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/* compiled from: AppBar.kt */
final class AppBarLambda3Empty extends Lambda implements Function0 {
    public static final AppBarLambda3Empty INSTANCE = new AppBarLambda3Empty();

    // Back click handler that does nothing.
    public final void invokeAction() {
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    AppBarLambda3Empty() {
        super(0);
    }
}
