/*
 * A function-reference object that carries the presenter as its bound receiver. When invoked with
 * a throwable, it passes the throwable to the presenter's error display through reportUpdateError.
 */
package com.calviren.citylink.presentation.etags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class UpdateFailureHandler extends FunctionReferenceImpl implements Function1 {
    public final void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "p0");
        EditMailingAddressPresenter.reportUpdateError((EditMailingAddressPresenter) receiver, throwable);
    }

    UpdateFailureHandler(Object obj) {
        // Arity 1 with the presenter as bound receiver. The name and signature strings are
        // reflection metadata; the call is made through onError.
        super(1, obj, EditMailingAddressPresenter.class, "onUpdateFailure", "onUpdateFailure(Ljava/lang/Throwable;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
