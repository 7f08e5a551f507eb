package ui.tagdelivery;

import ku.l_2;

import lu.t_2;
import lu.u_2;

import usecase.VehicleListValidator;

/**
 * Despite its name, it returns getHasEnoughTags. After negation its output becomes the
 * tag-required warning, not showDeliveryOptions.
 */
final class ShowDeliveryOptionsMapper extends u_2<Boolean> implements l_2<VehicleListValidator.VehicleListMetadata, Boolean> {
    public static final ShowDeliveryOptionsMapper INSTANCE = new ShowDeliveryOptionsMapper();

    @Override
    public final Boolean invoke(VehicleListValidator.VehicleListMetadata vehicleListMetadata) {
        t_2.g(vehicleListMetadata, "it");
        return Boolean.valueOf(vehicleListMetadata.getHasEnoughTags());
    }

    ShowDeliveryOptionsMapper() {
        super(1);
    }
}
