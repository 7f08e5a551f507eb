/*
 * Adapts the fragment to the Function1 that LiveDataKt.observe takes. Each PastTravelRoadsSheet
 * value from the roads-sheet stream is cast and forwarded to dispatchMessage, which opens the
 * bottom sheet.
 */
package com.calviren.citylink.features.vehicles.presentation;

import app.vehicles.domain.PastTravelRoadsSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class MessageFunction extends FunctionReferenceImpl implements Function1 {
    MessageFunction(Object obj) {
        super(1, obj, VehicleDatesFragment2.class, "showMessage", "showMessage(Lcom/calviren/citylink/features/vehicles/domain/VehicleDatesMessage;)V", 0);
    }

    public final void invokeMessage(PastTravelRoadsSheet vehicleDatesMessage) {
        // receiver is the object given to the constructor; the cast fails unless it is the
        // fragment.
        VehicleDatesFragment2.dispatchMessage((VehicleDatesFragment2) this.receiver, vehicleDatesMessage);
    }

    @Override
    public Object invoke(Object vehicleDatesMessage) {
        invokeMessage((PastTravelRoadsSheet) vehicleDatesMessage);
        return Unit.INSTANCE;
    }
}
