/*
 * Reads the showTagOptions flag from the vehicle list metadata through one shared INSTANCE. The
 * presenter uses the resulting stream as the first input of the confirm-button check in
 * FormValidityCombiner.
 */
package ui.tagdelivery;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.VehicleListValidator;

final class ShowTagOptionsMapper extends Lambda<Boolean> implements Function1<VehicleListValidator.VehicleListMetadata, Boolean> {
    public static final ShowTagOptionsMapper INSTANCE = new ShowTagOptionsMapper();

    @Override
    public final Boolean invoke(VehicleListValidator.VehicleListMetadata vehicleListMetadata) {
        Intrinsics.checkNotNullParameter(vehicleListMetadata, "it");
        return Boolean.valueOf(vehicleListMetadata.getShowTagOptions());
    }

    ShowTagOptionsMapper() {
        super(1);
    }
}
