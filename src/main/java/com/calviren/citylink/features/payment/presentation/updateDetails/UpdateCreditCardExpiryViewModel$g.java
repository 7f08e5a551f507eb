package com.calviren.citylink.features.payment.presentation.updateDetails;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Does nothing: the confirm button of the cancel prompt needs no extra action
final class UpdateCreditCardExpiryViewModel$g extends Lambda implements Function1 {
    /**
     * One shared instance. It holds no state, so every cancel prompt reuses it, and invoke always
     * returns Unit.
     */
    public static final UpdateCreditCardExpiryViewModel$g INSTANCE = new UpdateCreditCardExpiryViewModel$g();

    UpdateCreditCardExpiryViewModel$g() {
        super(1);
    }

    public final void consume(Object o) {
    }

    @Override
    public Object invoke(Object o) {
        consume(o);
        return Unit.INSTANCE;
    }
}
