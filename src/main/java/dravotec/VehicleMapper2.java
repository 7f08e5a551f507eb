/*
 * Converts vehicles between the domain model and the API model. Vehicle classes travel as numeric
 * ids 1 to 4 and as plate type names, where only Motorcycle is special and every other name counts
 * as a general vehicle. toApiVehicle builds the make-and-model block from the domain vehicle type
 * and maps the state through StateMapper. toVehicle does the reverse, picking a motorcycle or
 * general vehicle from the plate type and allowing a missing class. BelteRixMapper2 also uses
 * toPlateType when reading outstanding notices.
 */
package dravotec;

import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.Vehicle;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import com.calviren.lib.core.domain.model.VehicleType;
import com.calviren.lib.tuapi.data.model.ApiState;
import com.calviren.lib.tuapi.data.model.ApiVehicle;
import com.calviren.lib.tuapi.data.model.ApiVehicleClass;
import com.calviren.lib.tuapi.data.model.ApiVehicleMakeAndModel;

import kotlin.NoWhenBranchMatchedException;

import app.util.VehiclePlateMapper;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class VehicleMapper2 {
    public static final VehicleMapper2 INSTANCE = new VehicleMapper2();

    private VehicleMapper2() {
    }

    /**
     * Inverse of toVehicleClass: the two keep ids 1 to 4 in step, so a new class needs a case in
     * both.
     */
    public final int toClassId(VehicleClass vehicleClass) {
        Intrinsics.checkNotNullParameter(vehicleClass, "vehicleClass");
        switch (vehicleClass) {
        case MOTORCYCLE:
            return 1;
        case CAR:
            return 2;
        case LIGHT_COMMERCIAL_VEHICLE:
            return 3;
        case HEAVY_COMMERCIAL_VEHICLE:
            return 4;
        default:
            throw new NoWhenBranchMatchedException();
        }
    }

    public final VehicleClass toVehicleClass(int classId) {
        if (classId == 1) {
            return VehicleClass.MOTORCYCLE;
        }
        if (classId == 2) {
            return VehicleClass.CAR;
        }
        if (classId == 3) {
            return VehicleClass.LIGHT_COMMERCIAL_VEHICLE;
        }
        if (classId == 4) {
            return VehicleClass.HEAVY_COMMERCIAL_VEHICLE;
        }
        // Ids outside 1 to 4, such as 0 or 5, fail instead of falling back to a default.
        throw new IllegalStateException(("Unknown vehicle class id: " + classId).toString());
    }

    public final ApiVehicleClass toApiVehicleClass(VehicleClass vehicleClass) {
        Intrinsics.checkNotNullParameter(vehicleClass, "vehicleClass");
        // The first field is left null; the plate type comes from the class through
        // VehiclePlateMapper and is then named by toPlateTypeName.
        return new ApiVehicleClass(null, vehicleClass.getDescription(), toPlateTypeName(VehiclePlateMapper.INSTANCE.toPlateType(vehicleClass)), toClassId(vehicleClass));
    }

    public final String toPlateTypeName(VehicleRegistration.VehiclePlateType vehiclePlateType) {
        Intrinsics.checkNotNullParameter(vehiclePlateType, "plateType");
        switch (vehiclePlateType) {
        case MOTORCYCLE:
            return "Motorcycle";
        case VEHICLE:
            // Every non-motorcycle plate is sent as Other, which toPlateType reads back as
            // VEHICLE.
            return "Other";
        default:
            throw new NoWhenBranchMatchedException();
        }
    }

    public final VehicleRegistration.VehiclePlateType toPlateType(String plateType) {
        Intrinsics.checkNotNullParameter(plateType, "plateType");
        // Exact, case-sensitive match: motorcycle in lower case or Other both become VEHICLE, and
        // a null argument is rejected by the check above.
        return Intrinsics.areEqual(plateType, "Motorcycle") ? VehicleRegistration.VehiclePlateType.MOTORCYCLE : VehicleRegistration.VehiclePlateType.VEHICLE;
    }

    public final ApiVehicle toApiVehicle(Vehicle vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        String id = vehicle.getId();
        VehicleType type = vehicle.getType();
        ApiVehicleMakeAndModel makeAndModel;
        if (type instanceof VehicleType.Motorcycle) {
            VehicleClass vehicleClass = ((VehicleType.Motorcycle) type).getVehicleClass();
            Intrinsics.checkNotNull(vehicleClass);
            // Motorcycles send the fixed string MOTORCYCLE as both make and model; a motorcycle
            // without a class fails with NullPointerException.
            makeAndModel = new ApiVehicleMakeAndModel(toApiVehicleClass(vehicleClass), "MOTORCYCLE", "MOTORCYCLE", vehicle.getType().getYear(), vehicle.isMotorcycle());
        } else if (type instanceof VehicleType.Vehicle) {
            VehicleClass vehicleClass2 = type.getVehicleClass();
            // A general vehicle also needs a class, or this check throws.
            Intrinsics.checkNotNull(vehicleClass2);
            ApiVehicleClass apiVehicleClass = toApiVehicleClass(vehicleClass2);
            String make = ((VehicleType.Vehicle) type).getMake();
            String model = ((VehicleType.Vehicle) type).getModel();
            makeAndModel = new ApiVehicleMakeAndModel(apiVehicleClass, make, model, vehicle.getType().getYear(), vehicle.isMotorcycle());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        String number = vehicle.getRegistration().getNumber();
        ApiState state = StateMapper.INSTANCE.toApiState(vehicle.getRegistration().getState());
        return new ApiVehicle(makeAndModel, id, number, state);
    }

    public final Vehicle toVehicle(ApiVehicle apiVehicle) {
        Intrinsics.checkNotNullParameter(apiVehicle, "model");
        VehicleClass vehicleClass = null;
        if (apiVehicle.getVehicleModel().getVehicleClass() != null) {
            // An unrecognised class id throws here, so vehicleClass stays null only when the API
            // gives no class object at all.
            vehicleClass = INSTANCE.toVehicleClass(apiVehicle.getVehicleModel().getVehicleClass().getClassId());
        }
        if (vehicleClass == null) {
            Timber.e("Vehicle class null for " + apiVehicle.getVehicleModel().getMake() + " " + apiVehicle.getVehicleModel().getModel());
            // A missing class is logged but not fatal; mapping goes on with a null class.
            Timber.e(new IllegalStateException("Vehicle class is null when mapping available vehicle types. Defaulting plate type to VEHICLE (non-motorcycle)"));
        }
        ApiVehicleClass vehicleClass2 = apiVehicle.getVehicleModel().getVehicleClass();
        VehicleRegistration.VehiclePlateType toPlateType = vehicleClass2 != null ? INSTANCE.toPlateType(vehicleClass2.getPlateType()) : null;
        // No class means no plate type, so the vehicle falls back to a general VEHICLE plate; a
        // class with a null plate type string instead throws in toPlateType.
        if (toPlateType == null) {
            toPlateType = VehicleRegistration.VehiclePlateType.VEHICLE;
        }
        VehicleRegistration.VehiclePlateType plateType = toPlateType;
        // A general plate keeps the make, model, year and possibly null class, while a motorcycle
        // plate keeps only the year, so the API make, model and class are dropped.
        return new Vehicle(apiVehicle.getVehicleId(), plateType == VehicleRegistration.VehiclePlateType.VEHICLE ? new VehicleType.Vehicle(vehicleClass, apiVehicle.getVehicleModel().getMake(), apiVehicle.getVehicleModel().getModel(), apiVehicle.getVehicleModel().getYear()) : new VehicleType.Motorcycle(apiVehicle.getVehicleModel().getYear()), new VehicleRegistration(apiVehicle.getRegistrationNumber(), State.Companion.fromAbbreviation(apiVehicle.getRegistrationState().getAbbreviation()), plateType));
    }
}
