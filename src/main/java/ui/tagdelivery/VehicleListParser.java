/*
 * Adapts VehicleListValidator.parseVehicles into a Kotlin function object, so the presenter can
 * map each list from the vehicle subject to its metadata. invoke casts its argument to List,
 * null-checks it and returns the validator's result.
 */
package ui.tagdelivery;

import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import usecase.VehicleListValidator;

final class VehicleListParser extends FunctionReferenceImpl implements Function1 {
    VehicleListParser(VehicleListValidator vehicleListValidator) {
        // The name and signature strings given to super only describe the referenced method;
        // invoke below makes the call.
        super(1, vehicleListValidator, VehicleListValidator.class, "parseVehicles", "parseVehicles(Ljava/util/List;)Lcom/calviren/citylink/features/signuplegacy/domain/usecase/VehicleListValidator$VehicleListMetadata;", 0);
    }

    public final VehicleListValidator.VehicleListMetadata invoke(List<VehicleAndTagInformation.VehicleListEntry> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return ((VehicleListValidator) receiver).parseVehicles(list);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
