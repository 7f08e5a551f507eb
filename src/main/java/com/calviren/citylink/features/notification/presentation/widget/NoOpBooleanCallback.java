/*
 * Singleton one-argument Kotlin function that unboxes a Boolean and ignores it, returning Unit; a
 * null or non-Boolean argument makes the cast in invoke throw.
 */
package com.calviren.citylink.features.notification.presentation.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpBooleanCallback extends Lambda implements Function1 {
    public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

    NoOpBooleanCallback() {
        // Arity 1 is the parameter count Kotlin reports for this function.
        super(1);
    }

    public final void accept(boolean z) {
    }

    @Override // Function1
    public Object invoke(Object obj) {
        accept(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
