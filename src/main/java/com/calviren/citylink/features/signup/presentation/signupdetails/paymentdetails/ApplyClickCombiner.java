package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import app.form.state.EditTextFieldState;

import io.reactivex.functions.BiFunction;

/**
 * Emits the entered promo code for an apply click.
 */
public final class ApplyClickCombiner<T1, T2, R> implements BiFunction {

    /**
     * Discards the click and returns the text of the latest code field state.
     */
    @Override
    public final Object apply(Object click, Object codeState) {
        EditTextFieldState state = (EditTextFieldState) codeState;
        return state.getValue();
    }
}
