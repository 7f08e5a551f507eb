package com.calviren.citylink.features.payment.presentation.updateDetails;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

/**
 * Forwards an update error to onErrorUpdatingExpiry of the view model it was built with. Any other
 * receiver fails the cast when invoked.
 */
final class UpdateCreditCardExpiryViewModel$i extends FunctionReferenceImpl implements Function1 {
    public final void onError(Throwable t) {
        UpdateCreditCardExpiryViewModel.access$onErrorUpdatingExpiry((UpdateCreditCardExpiryViewModel) receiver, t);
    }

    UpdateCreditCardExpiryViewModel$i(Object o) {
        super(1, o, UpdateCreditCardExpiryViewModel.class, "onErrorUpdatingExpiry",
                "onErrorUpdatingExpiry(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        onError((Throwable) o);
        return Unit.INSTANCE;
    }
}
