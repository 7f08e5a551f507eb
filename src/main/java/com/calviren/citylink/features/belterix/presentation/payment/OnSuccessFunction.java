/*
 * Adapts the view model's success handler to Kotlin's Function1 for use in an RxJava Consumer.
 * invoke casts the value to BelteRixPaymentReceipt, onSuccess casts the stored receiver back to
 * ExecutePayBelteRixViewModel, and handleSuccessFor passes the receipt to the view model's private
 * onSuccess.
 */
package com.calviren.citylink.features.belterix.presentation.payment;

import com.calviren.lib.core.domain.model.belterix.BelteRixPaymentReceipt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import org.jetbrains.annotations.NotNull;

/**
 * Bound reference to ExecutePayBelteRixViewModel.onSuccess, taking one argument. invoke casts
 * its argument, so anything other than a receipt throws ClassCastException.
 */
final class OnSuccessFunction extends FunctionReferenceImpl implements Function1 {
    OnSuccessFunction(Object receiver) {
        // Arity 1 and the bound receiver are kept in the base class along with the target's name
        // and JVM signature; the receiver must be an ExecutePayBelteRixViewModel for the later
        // cast to succeed.
        super(1, receiver, ExecutePayBelteRixViewModel.class, "onSuccess", "onSuccess(Lcom/calviren/lib/core/domain/model/belterix/BelteRixPaymentReceipt;)V", 0);
    }

    public final void onSuccess(@NotNull BelteRixPaymentReceipt receipt) {
        ExecutePayBelteRixViewModel.handleSuccessFor((ExecutePayBelteRixViewModel)this.receiver, receipt);
    }

    @Override
    public Object invoke(Object value) {
        this.onSuccess((BelteRixPaymentReceipt)value);
        return Unit.INSTANCE;
    }
}
