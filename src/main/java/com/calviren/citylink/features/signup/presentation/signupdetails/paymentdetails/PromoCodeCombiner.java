package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import io.reactivex.functions.BiFunction;

/**
 * Emits the entered promo code once it was accepted.
 */
public final class PromoCodeCombiner<T1, T2, R> implements BiFunction {

    /**
     * Returns the code of the latest apply click, the one that was checked, not the field text
     * current when acceptance arrives.
     */
    @Override
    public final Object apply(Object accepted, Object checkedCode) {
        return checkedCode;
    }
}
