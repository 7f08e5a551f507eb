package com.calviren.citylink.features.tags.presentation.nominatevehicle;

import ku.Function1;

import lu.FunctionReferenceImpl;
import lu.Intrinsics;

import yt.Unit;

/**
 * Bound reference to the activity's navigate. It goes through dispatchNavigation because navigate
 * is private.
 */
final class NavigateFunction extends FunctionReferenceImpl implements Function1<FaultyTagVehiclePickerViewModel.NavigationEvent, Unit> {
    NavigateFunction(Object obj) {
        super(1, obj, FaultyTagVehiclePickerActivity.class, "navigate", "navigate(Lcom/calviren/citylink/features/tags/presentation/nominatevehicle/FaultyTagVehiclePickerViewModel$NavigationEvent;)V", 0);
    }

    @Override
    public Unit invoke(FaultyTagVehiclePickerViewModel.NavigationEvent navigationEvent) {
        navigate(navigationEvent);
        return Unit.a;
    }

    /**
     * Rejects a null event before dispatching; the bound receiver must be a
     * FaultyTagVehiclePickerActivity.
     */
    public final void navigate(FaultyTagVehiclePickerViewModel.NavigationEvent p0) {
        Intrinsics.g(p0, "p0");
        FaultyTagVehiclePickerActivity.dispatchNavigation((FaultyTagVehiclePickerActivity) this.e, p0);
    }
}
