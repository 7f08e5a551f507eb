package ui.tagdelivery;

import ku.l_2;

import lu.t_2;
import lu.u_2;

import usecase.VehicleListValidator;

/**
 * Supplies the tag count shown in the tag section and tested by PositiveCountPredicate.
 */
final class NumTagsMapper extends u_2<Integer> implements l_2<VehicleListValidator.VehicleListMetadata, Integer> {
    public static final NumTagsMapper INSTANCE = new NumTagsMapper();

    @Override
    public final Integer invoke(VehicleListValidator.VehicleListMetadata vehicleListMetadata) {
        t_2.g(vehicleListMetadata, "it");
        return Integer.valueOf(vehicleListMetadata.getNumTags());
    }

    NumTagsMapper() {
        super(1);
    }
}
