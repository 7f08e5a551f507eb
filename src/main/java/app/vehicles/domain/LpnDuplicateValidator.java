/*
 * Reports whether a plate being added duplicates one already present, returning a boxed Boolean
 * directly without suspending.
 */
package app.vehicles.domain;

import com.calviren.lib.core.domain.model.VehicleRegistration;

import java.util.Iterator;

public final class LpnDuplicateValidator implements LpnAddValidationUseCase {
    @Override
    public Object execute(LpnAddValidationUseCase.LpnAddValidationParams request, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // Find an already added plate with the same state and number
        Iterator<VehicleRegistration> iterator = request.getAlreadyAddedLicencePlates().iterator();
        VehicleRegistration alreadyAddedPlate = null;
        // The loop stops at the first registration with the same state and number, so later
        // entries are never looked at.
        while (iterator.hasNext()) {
            VehicleRegistration it = iterator.next();
            if (it.getState() == request.getUserAddedState() && kotlin.jvm.internal.Intrinsics.areEqual(it.getNumber(), request.getUserAddedLpn())) {
                alreadyAddedPlate = it;
                break;
            }
        }
        // A true result needs that first match to have the chosen plate type as well. For example,
        // take entries ABC/VEHICLE then ABC/MOTORCYCLE in one state with MOTORCYCLE selected: the
        // answer is false, because only the first entry counts. No match, or an empty list, gives
        // false.
        return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(alreadyAddedPlate != null ? alreadyAddedPlate.getPlateType() == request.getUserSelectedVehicleType() : false);
    }
}
