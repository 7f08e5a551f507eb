/*
 * Adapts UpgradeAccountPresenter.onSuccess(boolean) into a one-argument function bound to a given
 * presenter. The presenter's Rx success consumer forwards the availability result through it.
 */
package com.calviren.citylink.presentation.accountupgrade;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class OnSuccessReference extends FunctionReferenceImpl implements Function1 {
    OnSuccessReference(Object receiver) {
        super(1, receiver, UpgradeAccountPresenter.class, "onSuccess", "onSuccess(Z)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is unboxed from Boolean, so a null result would throw here instead of
        // reaching onSuccess.
        invokeOnSuccess((Boolean) o);
        return Unit.INSTANCE;
    }

    public final void invokeOnSuccess(boolean success) {
        ((UpgradeAccountPresenter) this.receiver).onSuccess(success);
    }
}
