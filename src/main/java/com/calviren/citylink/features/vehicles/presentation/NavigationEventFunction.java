/*
 * Bridges the navigation-events stream to the fragment: each observed NavigationEvent is cast and
 * passed to dispatchNavigation, which closes any open dialogs and may open a date or time picker.
 * The constructor binds the fragment as receiver and declares one argument.
 */
package com.calviren.citylink.features.vehicles.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NavigationEventFunction extends FunctionReferenceImpl implements Function1 {
    NavigationEventFunction(Object obj) {
        super(1, obj, VehicleDatesFragment2.class, "navigate", "navigate(Lcom/calviren/citylink/features/vehicles/presentation/VehicleDatesViewModel$NavigationEvent;)V", 0);
    }

    public final void invokeNavigation(VehicleDatesViewModel.NavigationEvent navigationEvent) {
        VehicleDatesFragment2.dispatchNavigation((VehicleDatesFragment2) this.receiver, navigationEvent);
    }

    @Override
    public Object invoke(Object navigationEvent) {
        invokeNavigation((VehicleDatesViewModel.NavigationEvent) navigationEvent);
        return Unit.INSTANCE;
    }
}
