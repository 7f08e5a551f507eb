/*
 * Wraps ExecutePaymentActivity.render as a one-argument Kotlin function for the view model's
 * view-state stream. invoke casts to ViewState and accept rejects null. The call then reaches the
 * private method through the static callRender bridge.
 */
package com.calviren.citylink.features.payment.presentation.pay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RenderFunction extends FunctionReferenceImpl implements Function1 {
    RenderFunction(Object obj) {
        super(1, obj, ExecutePaymentActivity.class, "render", "render(Lcom/calviren/citylink/features/payment/presentation/pay/ExecutePaymentViewModel$ViewState;)V", 0);
    }

    public final void accept(ExecutePaymentViewModel.ViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "p0");
        ExecutePaymentActivity.callRender((ExecutePaymentActivity) this.receiver, viewState);
    }

    @Override
    public Object invoke(Object obj) {
        accept((ExecutePaymentViewModel.ViewState) obj);
        return Unit.INSTANCE;
    }
}
