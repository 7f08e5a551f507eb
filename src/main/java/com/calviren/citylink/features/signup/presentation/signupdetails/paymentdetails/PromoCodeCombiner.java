package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import app.form.state.EditTextFieldState;

import io.reactivex.functions.BiFunction;

/**
 * Emits the entered promo code once it was accepted.
 */
public final class PromoCodeCombiner<T1, T2, R> implements BiFunction {

    /**
     * Returns the field text current when acceptance arrives, not necessarily the code that was
     * checked.
     */
    @Override
    public final Object apply(Object accepted, Object codeState) {
        EditTextFieldState state = (EditTextFieldState) codeState;
        return state.getValue();
    }
}
