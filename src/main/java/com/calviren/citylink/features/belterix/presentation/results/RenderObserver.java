/*
 * Function reference that forwards each ViewState from LiveData to the fragment's private render,
 * through the static onRender accessor.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class RenderObserver extends FunctionReferenceImpl implements Function1 {
    RenderObserver(Object receiver) {
        super(1, receiver, BelteRixResultsFragment.class, "render", "render(Lcom/calviren/citylink/features/belterix/presentation/results/ResultsViewModel$ViewState;)V", 0);
    }

    public final void render(ResultsViewModel.ViewState p0) {
        // checkNotNullParameter throws on a null state, so render always receives a value.
        Intrinsics.checkNotNullParameter(p0, "p0");
        BelteRixResultsFragment.onRender((BelteRixResultsFragment)this.receiver, p0);
    }

    @Override
    public Object invoke(Object value) {
        this.render((ResultsViewModel.ViewState)value);
        return Unit.INSTANCE;
    }
}
