/*
 * A singleton zero-argument Kotlin function that does nothing and returns Unit. BottomSheetMenu
 * uses INSTANCE as its default dismiss callback.
 */
package app.bottomsheet;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
