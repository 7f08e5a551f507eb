/*
 * Wraps a no-argument callback that asks the activity's presenter to verify the legacy user, but
 * only while the form's primary button is enabled. The activity binds it to the input field's
 * keyboard action.
 */
package com.calviren.citylink.presentation.accountupgrade;

import app.binding.ProgressFormBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EnabledCheckAction extends Lambda implements Function0 {
    final ProgressFormBinding binding;
    final VerifyLegacyPinActivity activity;

    @Override
    public Object invoke() {
        verifyIfEnabled();
        return Unit.INSTANCE;
    }

    public final void verifyIfEnabled() {
        // The button's enabled state is set through setContinueEnabled, so the keyboard action can
        // start verification only when the button itself could.
        if (this.binding.primaryButton.isEnabled()) {
            this.activity.getPresenter().verifyLegacyUser();
        }
    }

    EnabledCheckAction(ProgressFormBinding progressFormBinding, VerifyLegacyPinActivity verifyLegacyPinActivity) {
        super(0);
        this.binding = progressFormBinding;
        this.activity = verifyLegacyPinActivity;
    }
}
