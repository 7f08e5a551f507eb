/*
 * A function object that targets ProductOptionsFragment.render for one fragment and serves as the
 * state callback. Each call forwards the state through the fragment's static renderState accessor.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RenderStateReference extends FunctionReferenceImpl implements Function1 {
    RenderStateReference(Object receiver) {
        // The name and signature strings describe the target function for this reference and must
        // match render's actual signature.
        super(1, receiver, ProductOptionsFragment.class, "render", "render(Lcom/calviren/citylink/features/signup/presentation/productselect/ProductOptionsViewModel$ViewState;)V", 0);
    }

    public final void render(ProductOptionsViewModel.ViewState viewState) {
        // A null state throws here before it reaches the fragment.
        Intrinsics.checkNotNullParameter(viewState, "p0");
        ProductOptionsFragment.renderState((ProductOptionsFragment) receiver, viewState);
    }

    public Unit invoke(ProductOptionsViewModel.ViewState viewState) {
        render(viewState);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((ProductOptionsViewModel.ViewState) p0);
    }
}
