/*
 * Function reference that forwards each bottom sheet view state from LiveData to the fragment's
 * private openBottomSheet, through the static onOpenBottomSheet accessor on the fragment.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class BottomSheetObserver extends FunctionReferenceImpl implements Function1 {
    BottomSheetObserver(Object receiver) {
        super(1, receiver, BelteRixResultsFragment.class, "openBottomSheet", "openBottomSheet(Lcom/calviren/citylink/features/belterix/presentation/results/ResultsViewModel$BottomSheetViewState;)V", 0);
    }

    /**
     * checkNotNullParameter throws on a null state, so a null LiveData value fails here before the
     * fragment is reached.
     */
    public final void openSheet(ResultsViewModel.BottomSheetViewState p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        BelteRixResultsFragment.onOpenBottomSheet((BelteRixResultsFragment)this.receiver, p0);
    }

    @Override
    public Object invoke(Object value) {
        this.openSheet((ResultsViewModel.BottomSheetViewState)value);
        return Unit.INSTANCE;
    }
}
