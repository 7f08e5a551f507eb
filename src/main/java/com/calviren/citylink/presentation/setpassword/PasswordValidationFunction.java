package com.calviren.citylink.presentation.setpassword;

import ku.l_2;

import lu.q_2;

import yt.f0_2;

/**
 * Passes a Boolean to the presenter's onPasswordValidationChanged. A null or non-Boolean argument
 * throws on the cast or unboxing.
 */
final class PasswordValidationFunction extends q_2 implements l_2 {
    PasswordValidationFunction(Object obj) {
        super(1, obj, SetPasswordPresenter.class, "onPasswordValidationChanged", "onPasswordValidationChanged(Z)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        onValidationChanged(((Boolean) p1).booleanValue());
        return f0_2.a;
    }

    public final void onValidationChanged(boolean valid) {
        ((SetPasswordPresenter) e).onPasswordValidationChanged(valid);
    }
}
