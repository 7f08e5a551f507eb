/*
 * Function reference that passes each view state from the view model to the receiving
 * EditNameActivity's private render through dispatchRender. The receiver is cast to
 * EditNameActivity on each call, and a null state throws before render runs.
 */
package com.calviren.citylink.features.personaldetails.presentation.editname;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RenderObserver extends FunctionReferenceImpl implements Function1 {
    RenderObserver(Object receiver) {
        super(1, receiver, EditNameActivity.class, "render", "render(Lcom/calviren/citylink/features/personaldetails/presentation/editname/EditNameViewModel$ViewState;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        render((EditNameViewModel.ViewState) obj);
        return Unit.INSTANCE;
    }

    public final void render(EditNameViewModel.ViewState p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        EditNameActivity.dispatchRender((EditNameActivity) this.receiver, p0);
    }
}
