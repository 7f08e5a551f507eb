/*
 * Adapts the view model's error handler to Kotlin's Function1 so that an RxJava Consumer can call
 * it. The receiver kept in the base class is cast back to ExecutePayBelteRixViewModel and passed,
 * together with the error, to handleErrorFor.
 */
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
        // Records arity 1, the bound receiver, and the name and signature of onError in the base
        // class. The receiver must be an ExecutePayBelteRixViewModel, otherwise the cast in
        // onError fails.
        super(1, receiver, ExecutePayBelteRixViewModel.class, "onError", "onError(Ljava/lang/Throwable;)V", 0);
    }

    public final void onError(@NotNull Throwable error) {
        ExecutePayBelteRixViewModel.handleErrorFor((ExecutePayBelteRixViewModel)this.receiver, error);
    }

    @Override
    public Object invoke(Object value) {
        this.onError((Throwable)value);
        return Unit.INSTANCE;
    }
}
