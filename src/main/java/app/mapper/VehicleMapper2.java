/*
 * Builds vehicle agreement requests for the API from domain vehicles and agreements, and maps API
 * vehicle data, agreements and make-and-model lists back to domain types. Class, state and vehicle
 * conversions are delegated to dravotec.VehicleMapper2 and StateMapper. This class shares that
 * simple name, so the other is always written fully qualified. Both request builders fill the same
 * structure: an API vehicle class, make and model, a motorcycle flag, and registration number and
 * state, wrapped in a request typed 'VehicleAgreement'.
 */
package app.mapper;

import com.calviren.citylink.data.api.model.request.ApiVehicleAgreementRequest;
import com.calviren.citylink.data.api.model.request.ApiVehicleModelRequest;
import com.calviren.citylink.data.api.model.request.ApiVehicleRequest;
import com.calviren.citylink.data.api.model.response.vehicle.ApiLastDetectedVehicleInfo;
import com.calviren.citylink.data.api.model.response.vehicle.ApiVehicleAgreement;
import com.calviren.citylink.domain.model.vehicle.LastDetectedVehicle;
import com.calviren.lib.core.domain.model.Vehicle;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.core.domain.model.VehicleType;
import com.calviren.lib.tuapi.data.model.ApiState;
import com.calviren.lib.tuapi.data.model.ApiVehicleClass;
import com.calviren.lib.tuapi.data.model.ApiVehicleMakeAndModel;

import dravotec.StateMapper;
import dravotec.StateMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import kotlin.collections.CollectionsKt;

public final class VehicleMapper2 {
    /**
     * Builds a request from a bare vehicle and dates: startDate must not be null, the end date is
     * passed unchecked, and the vehicle id is left null.
     */
    public static final ApiVehicleAgreementRequest toNewAgreementRequest(Vehicle vehicle, Date startDate, Date date) {
        String make;
        String modelName;
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        VehicleType type = vehicle.getType();
        dravotec.VehicleMapper2 vehicleMapper = dravotec.VehicleMapper2.INSTANCE;
        VehicleClass vehicleClass = vehicle.getType().getVehicleClass();
        // A vehicle type without a class throws NullPointerException here, before any request is
        // built.
        Intrinsics.checkNotNull(vehicleClass);
        ApiVehicleClass avc = vehicleMapper.toApiVehicleClass(vehicleClass);
        // Make and model exist only on VehicleType.Vehicle; other types, such as Motorcycle, send
        // both as null.
        if (type instanceof VehicleType.Vehicle) {
            make = ((VehicleType.Vehicle) type).getMake();
        } else {
            make = null;
        }
        if (type instanceof VehicleType.Vehicle) {
            modelName = ((VehicleType.Vehicle) type).getModel();
        } else {
            modelName = null;
        }
        ApiVehicleModelRequest model = new ApiVehicleModelRequest(avc, make, modelName, vehicle.isMotorcycle());
        ApiVehicleRequest vehicleRequest = new ApiVehicleRequest(model, vehicle.getRegistration().getNumber(), StateMapper.INSTANCE.toApiState(vehicle.getRegistration().getState()), null);
        return new ApiVehicleAgreementRequest("VehicleAgreement", startDate, date, vehicleRequest);
    }

    /**
     * Same mapping as toNewAgreementRequest, but the start and end dates come from the agreement
     * and the vehicle's id is sent as a string.
     */
    public static final ApiVehicleAgreementRequest toAgreementRequest(VehicleAgreement vehicleAgreement) {
        String make;
        String modelName;
        Intrinsics.checkNotNullParameter(vehicleAgreement, "vehicleAgreement");
        VehicleType type = vehicleAgreement.getVehicle().getType();
        dravotec.VehicleMapper2 vehicleMapper = dravotec.VehicleMapper2.INSTANCE;
        VehicleClass vehicleClass = vehicleAgreement.getVehicle().getType().getVehicleClass();
        Intrinsics.checkNotNull(vehicleClass);
        ApiVehicleClass apiClass = vehicleMapper.toApiVehicleClass(vehicleClass);
        if (type instanceof VehicleType.Vehicle) {
            make = ((VehicleType.Vehicle) type).getMake();
        } else {
            make = null;
        }
        if (type instanceof VehicleType.Vehicle) {
            modelName = ((VehicleType.Vehicle) type).getModel();
        } else {
            modelName = null;
        }
        ApiVehicleModelRequest apiModel = new ApiVehicleModelRequest(apiClass, make, modelName, vehicleAgreement.getVehicle().isMotorcycle());
        ApiVehicleRequest apiVehicle = new ApiVehicleRequest(apiModel, vehicleAgreement.getVehicle().getRegistration().getNumber(), StateMapper.INSTANCE.toApiState(vehicleAgreement.getVehicle().getRegistration().getState()), String.valueOf(vehicleAgreement.getVehicle().getId()));
        return new ApiVehicleAgreementRequest("VehicleAgreement", vehicleAgreement.getStartDate(), vehicleAgreement.getEndDate(), apiVehicle);
    }

    /**
     * Case-sensitive: 'Y' gives true, while 'y', 'N' or an empty string give false.
     */
    public static final boolean parseYesNoFlag(String isVehicleOnAccountDesc) {
        Intrinsics.checkNotNullParameter(isVehicleOnAccountDesc, "isVehicleOnAccountDesc");
        return StringsKt.equals(isVehicleOnAccountDesc, "Y", false);
    }

    public static final LastDetectedVehicle toLastDetectedVehicle(ApiLastDetectedVehicleInfo apiLastDetectedVehicleInfo) {
        Intrinsics.checkNotNullParameter(apiLastDetectedVehicleInfo, "<this>");
        // The single state string from the API fills both fields of ApiState so StateMapper can
        // convert it; the on-account flag goes through parseYesNoFlag.
        return new LastDetectedVehicle(apiLastDetectedVehicleInfo.getRegistrationNumber(), StateMapper.INSTANCE.toState(new ApiState(apiLastDetectedVehicleInfo.getStateOfRegistration(), apiLastDetectedVehicleInfo.getStateOfRegistration())), parseYesNoFlag(apiLastDetectedVehicleInfo.isVehicleOnAccount()), apiLastDetectedVehicleInfo.getLastDetectionDateTime());
    }

    public static final VehicleAgreement toVehicleAgreement(ApiVehicleAgreement apiVehicleAgreement) {
        Intrinsics.checkNotNullParameter(apiVehicleAgreement, "apiVehicleAgreement");
        // Agreement fields are copied as they are, and only the nested vehicle is converted
        // through dravotec.VehicleMapper2.
        return new VehicleAgreement(apiVehicleAgreement.getAgreementType(), apiVehicleAgreement.getStartDate(), apiVehicleAgreement.getEndDate(), apiVehicleAgreement.getTransactionId(), apiVehicleAgreement.getTransactionDate(), dravotec.VehicleMapper2.INSTANCE.toVehicle(apiVehicleAgreement.getVehicle()));
    }

    public static final List<VehicleType> toVehicleTypes(List<ApiVehicleMakeAndModel> models) {
        Intrinsics.checkNotNullParameter(models, "models");
        // Output keeps the input order, one vehicle type per model.
        ArrayList<VehicleType> vehicleTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
        for (ApiVehicleMakeAndModel model : models) {
            VehicleClass vehicleClass = null;
            ApiVehicleClass apiVehicleClass = model.getVehicleClass();
            if (apiVehicleClass != null) {
                // A model with no API class keeps vehicleClass null and falls through to the
                // logging below.
                vehicleClass = dravotec.VehicleMapper2.INSTANCE.toVehicleClass(apiVehicleClass.getClassId());
            }
            // A missing class is logged twice, once with the make and model and once as an
            // exception, but the model is still kept.
            if (vehicleClass == null) {
                Timber.e("Vehicle class null for " + model.getMake() + " " + model.getModel());
                Timber.e(new IllegalStateException("Vehicle class is null when mapping available vehicle types. Defaulting type to VehicleType.Vehicle"));
            }
            VehicleType vehicleType;
            // Only the MOTORCYCLE class becomes a Motorcycle, which keeps the year alone; every
            // other class, null included, becomes a Vehicle with make, model and year.
            if (vehicleClass == VehicleClass.MOTORCYCLE) {
                vehicleType = new VehicleType.Motorcycle(model.getYear());
            } else {
                vehicleType = new VehicleType.Vehicle(vehicleClass, model.getMake(), model.getModel(), model.getYear());
            }
            vehicleTypes.add(vehicleType);
        }
        return vehicleTypes;
    }
}
