/*
 * Wraps ExecutePaymentActivity.navigate as a one-argument Kotlin function so it can observe the
 * view model's effect stream. invoke casts its argument to PaymentEffect and accept rejects null.
 * The call reaches the private method through the static callNavigate bridge and returns Unit.
 */
package com.calviren.citylink.features.payment.presentation.pay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class NavigateFunction extends FunctionReferenceImpl implements Function1 {
    NavigateFunction(Object obj) {
        super(1, obj, ExecutePaymentActivity.class, "navigate", "navigate(Lcom/calviren/citylink/features/payment/presentation/pay/ExecutePaymentViewModel$PaymentEffect;)V", 0);
    }

    public final void accept(ExecutePaymentViewModel.PaymentEffect paymentEffect) {
        Intrinsics.checkNotNullParameter(paymentEffect, "p0");
        ExecutePaymentActivity.callNavigate((ExecutePaymentActivity) this.receiver, paymentEffect);
    }

    @Override
    public Object invoke(Object obj) {
        accept((ExecutePaymentViewModel.PaymentEffect) obj);
        return Unit.INSTANCE;
    }
}
