package com.calviren.citylink.presentation.accountupgrade;

import ku.l_2;

import lu.q_2;

import yt.f0_2;

/**
 * Bound reference to UpgradeAccountPresenter.onSuccess. It unboxes the Boolean result and forwards
 * it to the presenter given at construction.
 */
final class OnSuccessReference extends q_2 implements l_2 {
    OnSuccessReference(Object receiver) {
        super(1, receiver, UpgradeAccountPresenter.class, "onSuccess", "onSuccess(Z)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        invokeOnSuccess((Boolean) o);
        return f0_2.a;
    }

    public final void invokeOnSuccess(boolean success) {
        ((UpgradeAccountPresenter) this.e).onSuccess(success);
    }
}
