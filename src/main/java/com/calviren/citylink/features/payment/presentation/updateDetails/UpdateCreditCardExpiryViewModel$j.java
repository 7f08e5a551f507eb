package com.calviren.citylink.features.payment.presentation.updateDetails;

import fieldvalidation.ValidationRule;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Looks up the error text id for a failing expiry rule on the form it was built with.
 * refreshFormState builds a new one for each form.
 */
final class UpdateCreditCardExpiryViewModel$j extends FunctionReferenceImpl implements Function1 {
    UpdateCreditCardExpiryViewModel$j(Object o) {
        super(1, o, ExpiryFieldState.class, "getErrorMessageForExpiry", "getErrorMessageForExpiry(Lcom/calviren/lib/linktcore/forms/domain/Rule;)I", 0);
    }

    @Override
    public final Object invoke(Object validationRule) {
        return ((ExpiryFieldState) receiver).getExpiryErrorResId((ValidationRule<?>) validationRule);
    }
}
