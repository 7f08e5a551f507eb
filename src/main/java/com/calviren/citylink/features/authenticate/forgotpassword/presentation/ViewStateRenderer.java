/*
 * Function reference bound to a ResetLinkSentFragment. It passes each view state to the fragment's
 * private render method through the static renderViewState accessor. The name and signature passed
 * to the superclass identify the referenced method, and a null state fails the parameter check.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ViewStateRenderer extends FunctionReferenceImpl implements Function1 {

    public final void renderState(ResetLinkSentViewModel.ViewState vs) {
        Intrinsics.checkNotNullParameter(vs, "p0");
        ResetLinkSentFragment.renderViewState((ResetLinkSentFragment) receiver, vs);
    }

    ViewStateRenderer(Object target) {
        super(1, target, ResetLinkSentFragment.class, "render", "render(Lcom/calviren/citylink/features/authenticate/forgotpassword/presentation/ResetLinkSentViewModel$ViewState;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        renderState((ResetLinkSentViewModel.ViewState) value);
        return Unit.INSTANCE;
    }
}
