/*
 * Function reference that forwards each UiEvent from LiveData to the fragment's private navigate,
 * through the static onNavigate accessor.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class NavigationObserver extends FunctionReferenceImpl implements Function1 {
    NavigationObserver(Object receiver) {
        super(1, receiver, BelteRixResultsFragment.class, "navigate", "navigate(Lcom/calviren/citylink/features/belterix/presentation/results/ResultsViewModel$UiEvent;)V", 0);
    }

    /**
     * checkNotNullParameter throws on a null event, so the fragment never sees null.
     */
    public final void navigate(ResultsViewModel.UiEvent p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        BelteRixResultsFragment.onNavigate((BelteRixResultsFragment)this.receiver, p0);
    }

    @Override
    public Object invoke(Object value) {
        this.navigate((ResultsViewModel.UiEvent)value);
        return Unit.INSTANCE;
    }
}
