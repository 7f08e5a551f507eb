package ui.tagdelivery;

import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;

import java.util.List;

import ku.l_2;

import lu.q_2;
import lu.t_2;

import usecase.VehicleListValidator;

/**
 * Delegates to the validator. One parseVehicles call per vehicle list yields the metadata behind
 * showTagOptions, hasEnoughTags and numTags.
 */
final class VehicleListParser extends q_2 implements l_2 {
    VehicleListParser(VehicleListValidator vehicleListValidator) {
        super(1, vehicleListValidator, VehicleListValidator.class, "parseVehicles", "parseVehicles(Ljava/util/List;)Lcom/calviren/citylink/features/signuplegacy/domain/usecase/VehicleListValidator$VehicleListMetadata;", 0);
    }

    public final VehicleListValidator.VehicleListMetadata invoke(List<VehicleAndTagInformation.VehicleListEntry> list) {
        t_2.g(list, "p0");
        return ((VehicleListValidator) e).parseVehicles(list);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
