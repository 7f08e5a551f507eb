/*
 * Maps a VehicleClass to a plate type: MOTORCYCLE gives the MOTORCYCLE plate type and every other
 * constant falls to VEHICLE.
 */
package app.util;

import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.core.domain.model.VehicleRegistration;

import kotlin.jvm.internal.Intrinsics;

public final class VehiclePlateMapper {

    public static final VehiclePlateMapper INSTANCE = new VehiclePlateMapper();

    private VehiclePlateMapper() {}

    public final VehicleRegistration.VehiclePlateType toPlateType(VehicleClass vehicleClass) {
        Intrinsics.checkNotNullParameter(vehicleClass, "vehicleClass");
        switch (vehicleClass) {
            case MOTORCYCLE:
                return VehicleRegistration.VehiclePlateType.MOTORCYCLE;
            // Because of this default branch, a new VehicleClass constant compiles without change
            // and maps to VEHICLE.
            default:
                return VehicleRegistration.VehiclePlateType.VEHICLE;
        }
    }
}
