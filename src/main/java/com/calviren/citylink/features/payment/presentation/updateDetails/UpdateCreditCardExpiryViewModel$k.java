package com.calviren.citylink.features.payment.presentation.updateDetails;

import fieldvalidation.ValidationRule;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Looks up the error text id for a failing security code rule on the form it was built with.
 * refreshFormState builds a new one for each form.
 */
final class UpdateCreditCardExpiryViewModel$k extends FunctionReferenceImpl implements Function1 {
    UpdateCreditCardExpiryViewModel$k(Object o) {
        super(1, o, ExpiryFieldState.class, "getErrorMessageForSecurityCode", "getErrorMessageForSecurityCode(Lcom/calviren/lib/linktcore/forms/domain/Rule;)I", 0);
    }

    @Override
    public final Object invoke(Object validationRule) {
        return ((ExpiryFieldState) receiver).getCardTypeErrorResId((ValidationRule<?>) validationRule);
    }
}
