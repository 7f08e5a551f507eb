/*
 * Zero-argument function bound to an AccountBalanceViewModel; calling it calls the view model's
 * refresh.
 */
package com.calviren.citylink.presentation.balance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RetryFunction extends FunctionReferenceImpl implements Function0 {
    RetryFunction(Object obj) {
        super(0, obj, AccountBalanceViewModel.class, "onRetryClicked", "onRetryClicked()V", 0);
    }

    @Override
    public Object invoke() {
        onRetry();
        return Unit.INSTANCE;
    }

    /**
     * receiver is the object passed to the constructor, cast back to the view model.
     */
    public final void onRetry() {
        ((AccountBalanceViewModel) receiver).refresh();
    }
}
