/*
 * Hands payment details emitted by the signup payment fragment to the presenter's
 * onPaymentDetailsResult; AccountSignUpActivity creates one of these for each subscription it
 * makes when that fragment is added.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import com.calviren.citylink.domain.model.signuplegacy.PaymentDetails;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PaymentDetailsHandler extends Lambda implements Function1 {
    final AccountSignUpActivity activity;

    PaymentDetailsHandler(AccountSignUpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        this.handlePaymentDetails((PaymentDetails) value);
        return Unit.INSTANCE;
    }

    /**
     * Looks the presenter up on every call, so it throws if the presenter was not injected; a null
     * value throws before the presenter sees it.
     */
    public final void handlePaymentDetails(PaymentDetails it) {
        SignUpFlowPresenter presenter = this.activity.getPresenter();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        presenter.onPaymentDetailsResult(it);
    }
}
