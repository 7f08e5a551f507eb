package com.calviren.citylink.presentation.accountupgrade;

import app.binding.ProgressFormBinding;

import ku.a_2;

import lu.u_2;

import yt.f0_2;

/**
 * Keyboard-action handler that verifies only when the verify button is enabled, matching what a
 * button tap allows.
 */
final class EnabledCheckAction extends u_2 implements a_2 {
    final ProgressFormBinding binding;
    final VerifyLegacyPinActivity activity;

    @Override
    public Object invoke() {
        verifyIfEnabled();
        return f0_2.a;
    }

    public final void verifyIfEnabled() {
        if (this.binding.btnVerifyPin.isEnabled()) {
            this.activity.getPresenter().verifyLegacyUser();
        }
    }

    EnabledCheckAction(ProgressFormBinding progressFormBinding, VerifyLegacyPinActivity verifyLegacyPinActivity) {
        super(0);
        this.binding = progressFormBinding;
        this.activity = verifyLegacyPinActivity;
    }
}
