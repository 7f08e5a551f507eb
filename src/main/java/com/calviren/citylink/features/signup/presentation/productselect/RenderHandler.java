/*
 * Bound method reference to ArrangementSelectorFragment.render: the fragment is the receiver, and
 * each value is cast to ViewState2 and passed through the static bridge, because render is
 * private.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class RenderHandler extends FunctionReference implements Function1 {
    RenderHandler(Object obj) {
        super(1, obj, ArrangementSelectorFragment.class, "render", "render(Lcom/calviren/citylink/features/signup/presentation/productselect/ArrangementSelectorViewModel$ViewState;)V", 0);
    }

    public final void renderViewState(ArrangementSelectorViewModel.ViewState2 p0) {
        // A null state throws here before render sees it; a value of another type fails the cast
        // in invoke with ClassCastException.
        Intrinsics.checkNotNullParameter(p0, "p0");
        ArrangementSelectorFragment.access$render((ArrangementSelectorFragment) this.receiver, p0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        renderViewState((ArrangementSelectorViewModel.ViewState2) p1);
        return Unit.INSTANCE;
    }
}
