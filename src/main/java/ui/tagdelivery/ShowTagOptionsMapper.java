package ui.tagdelivery;

import ku.l_2;

import lu.t_2;
import lu.u_2;

import usecase.VehicleListValidator;

/**
 * Feeds showTagOptions, which gates form validity in createViewModel.
 */
final class ShowTagOptionsMapper extends u_2<Boolean> implements l_2<VehicleListValidator.VehicleListMetadata, Boolean> {
    public static final ShowTagOptionsMapper INSTANCE = new ShowTagOptionsMapper();

    @Override
    public final Boolean invoke(VehicleListValidator.VehicleListMetadata vehicleListMetadata) {
        t_2.g(vehicleListMetadata, "it");
        return Boolean.valueOf(vehicleListMetadata.getShowTagOptions());
    }

    ShowTagOptionsMapper() {
        super(1);
    }
}
