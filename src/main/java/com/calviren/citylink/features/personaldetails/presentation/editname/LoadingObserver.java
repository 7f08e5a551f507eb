/*
 * Function reference that passes the view model's loading flag to the receiving EditNameActivity's
 * private showLoading through dispatchLoading. invoke unboxes the value, so a null throws before
 * the activity is reached.
 */
package com.calviren.citylink.features.personaldetails.presentation.editname;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class LoadingObserver extends FunctionReferenceImpl implements Function1 {
    LoadingObserver(Object receiver) {
        super(1, receiver, EditNameActivity.class, "showLoading", "showLoading(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        showLoading(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void showLoading(boolean z) {
        EditNameActivity.dispatchLoading((EditNameActivity) this.receiver, z);
    }
}
