package com.calviren.citylink.features.tags.presentation.nominatevehicle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Bound reference to the activity's render. It goes through dispatchState because render is
 * private.
 */
final class RenderFunction extends FunctionReferenceImpl implements Function1 {
    RenderFunction(Object obj) {
        super(1, obj, FaultyTagVehiclePickerActivity.class, "render", "render(Lcom/calviren/citylink/features/tags/presentation/nominatevehicle/FaultyTagVehiclePickerViewModel$ViewState;)V", 0);
    }

    @Override
    public Object invoke(Object viewState) {
        render((FaultyTagVehiclePickerViewModel.ViewState) viewState);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null state before dispatching; the bound receiver must be a
     * FaultyTagVehiclePickerActivity.
     */
    public final void render(FaultyTagVehiclePickerViewModel.ViewState p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        FaultyTagVehiclePickerActivity.dispatchState((FaultyTagVehiclePickerActivity) this.receiver, p0);
    }
}
