package ui.tagdelivery;

import ku.l_2;

import lu.t_2;
import lu.u_2;

import usecase.VehicleListValidator;

/**
 * Same mapping as ShowTagOptionsMapper. ConfirmResultMapper uses this one to decide whether the
 * delivery address is kept.
 */
final class ShowTagOptionsSelector extends u_2<Boolean> implements l_2<VehicleListValidator.VehicleListMetadata, Boolean> {
    public static final ShowTagOptionsSelector INSTANCE = new ShowTagOptionsSelector();

    @Override
    public final Boolean invoke(VehicleListValidator.VehicleListMetadata vehicleListMetadata) {
        t_2.g(vehicleListMetadata, "it");
        return Boolean.valueOf(vehicleListMetadata.getShowTagOptions());
    }

    ShowTagOptionsSelector() {
        super(1);
    }
}
