/*
 * Bridges the view-state stream to the fragment: every ViewState emitted is cast and handed to
 * dispatchRenderState, which redraws both date sections, the banner and the done button. Unit is
 * returned because Function1 needs a result.
 */
package com.calviren.citylink.features.vehicles.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RenderStateFunction extends FunctionReferenceImpl implements Function1 {
    RenderStateFunction(Object obj) {
        super(1, obj, VehicleDatesFragment2.class, "render", "render(Lcom/calviren/citylink/features/vehicles/presentation/VehicleDatesViewModel$ViewState;)V", 0);
    }

    public final void invokeRender(VehicleDatesViewModel.ViewState viewState) {
        VehicleDatesFragment2.dispatchRenderState((VehicleDatesFragment2) this.receiver, viewState);
    }

    @Override
    public Object invoke(Object viewState) {
        invokeRender((VehicleDatesViewModel.ViewState) viewState);
        return Unit.INSTANCE;
    }
}
