/*
 * Function reference that forwards each navigation event from the view model to the receiving
 * EditNameActivity's navigate. It goes through the static dispatchNavigate because navigate is
 * private. A null event throws at the parameter check, so navigate always receives a value.
 */
package com.calviren.citylink.features.personaldetails.presentation.editname;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class NavigationObserver extends FunctionReferenceImpl implements Function1 {
    NavigationObserver(Object receiver) {
        super(1, receiver, EditNameActivity.class, "navigate", "navigate(Lcom/calviren/citylink/features/personaldetails/presentation/editname/EditNameViewModel$NavigationEvent;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        navigate((EditNameViewModel.NavigationEvent) obj);
        return Unit.INSTANCE;
    }

    public final void navigate(EditNameViewModel.NavigationEvent p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        EditNameActivity.dispatchNavigate((EditNameActivity) this.receiver, p0);
    }
}
