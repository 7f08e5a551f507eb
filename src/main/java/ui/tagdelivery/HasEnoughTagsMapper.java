package ui.tagdelivery;

import ku.l_2;

import lu.t_2;
import lu.u_2;

import usecase.VehicleListValidator;

/**
 * Feeds form validity in createViewModel. The tag warning reads the same field through
 * ShowDeliveryOptionsMapper.
 */
final class HasEnoughTagsMapper extends u_2<Boolean> implements l_2<VehicleListValidator.VehicleListMetadata, Boolean> {
    public static final HasEnoughTagsMapper INSTANCE = new HasEnoughTagsMapper();

    @Override
    public final Boolean invoke(VehicleListValidator.VehicleListMetadata vehicleListMetadata) {
        t_2.g(vehicleListMetadata, "it");
        return Boolean.valueOf(vehicleListMetadata.getHasEnoughTags());
    }

    HasEnoughTagsMapper() {
        super(1);
    }
}
