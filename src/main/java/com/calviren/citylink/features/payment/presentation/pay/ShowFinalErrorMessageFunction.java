/*
 * Wraps ExecutePaymentActivity.showFinalErrorMessage as a one-argument Kotlin function for the
 * view model's prompt stream. invoke casts to Message and accept rejects null. The call then
 * reaches the private method through the static callShowFinalErrorMessage bridge.
 */
package com.calviren.citylink.features.payment.presentation.pay;

import com.calviren.lib.core.domain.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ShowFinalErrorMessageFunction extends FunctionReferenceImpl implements Function1 {
    ShowFinalErrorMessageFunction(Object obj) {
        super(1, obj, ExecutePaymentActivity.class, "showFinalErrorMessage", "showFinalErrorMessage(Lcom/calviren/lib/core/domain/model/Message;)V", 0);
    }

    public final void accept(Message message) {
        Intrinsics.checkNotNullParameter(message, "p0");
        ExecutePaymentActivity.callShowFinalErrorMessage((ExecutePaymentActivity) this.receiver, message);
    }

    @Override
    public Object invoke(Object obj) {
        accept((Message) obj);
        return Unit.INSTANCE;
    }
}
