/*
 * Shared stateless callback that does nothing and returns Unit. It fills one more unused slot when
 * fadeOutContent attaches its finish listener.
 */
package com.calviren.citylink.features.payment.presentation.pay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallbackTwo extends Lambda implements Function0 {
    public static final NoOpCallbackTwo INSTANCE = new NoOpCallbackTwo();

    public final void invokeNoOp() {
    }

    NoOpCallbackTwo() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }
}
