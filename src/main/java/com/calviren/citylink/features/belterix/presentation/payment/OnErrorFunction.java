package com.calviren.citylink.features.belterix.presentation.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import org.jetbrains.annotations.NotNull;

/**
 * Bound reference to ExecutePayBelteRixViewModel.onError. invoke casts its argument to Throwable
 * and always returns Unit.
 */
final class OnErrorFunction extends FunctionReferenceImpl implements Function1 {
    OnErrorFunction(Object receiver) {
        super(1, receiver, ExecutePayBelteRixViewModel.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
    }

    public final void onError(@NotNull Throwable p0) {
        ExecutePayBelteRixViewModel.handleErrorFor((ExecutePayBelteRixViewModel)this.receiver, p0);
    }

    @Override
    public Object invoke(Object p1) {
        this.onError((Throwable)p1);
        return Unit.INSTANCE;
    }
}
