package com.calviren.citylink.features.tags.presentation.nominatevehicle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Bound reference to the activity's navigate. It goes through dispatchNavigation because navigate
 * is private.
 */
final class NavigateFunction extends FunctionReferenceImpl implements Function1 {
    NavigateFunction(Object obj) {
        super(1, obj, FaultyTagVehiclePickerActivity.class, "navigate", "navigate(Lcom/calviren/citylink/features/tags/presentation/nominatevehicle/FaultyTagVehiclePickerViewModel$NavigationEvent;)V", 0);
    }

    @Override
    public Object invoke(Object navigationEvent) {
        navigate((FaultyTagVehiclePickerViewModel.NavigationEvent) navigationEvent);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null event before dispatching; the bound receiver must be a
     * FaultyTagVehiclePickerActivity.
     */
    public final void navigate(FaultyTagVehiclePickerViewModel.NavigationEvent p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        FaultyTagVehiclePickerActivity.dispatchNavigation((FaultyTagVehiclePickerActivity) this.receiver, p0);
    }
}
