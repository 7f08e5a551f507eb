/*
 * Bound function reference that forwards a Boolean validation result to the receiving
 * SetPasswordPresenter's setPasswordVisibleState, returning Unit so it fits Function1.
 */
package com.calviren.citylink.presentation.setpassword;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class PasswordValidationFunction extends FunctionReferenceImpl implements Function1 {
    PasswordValidationFunction(Object obj) {
        super(1, obj, SetPasswordPresenter.class, "onPasswordValidationChanged", "onPasswordValidationChanged(Z)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a non-null Boolean; anything else fails the cast or the unboxing.
        onValidationChanged(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onValidationChanged(boolean valid) {
        ((SetPasswordPresenter) receiver).setPasswordVisibleState(valid);
    }
}
