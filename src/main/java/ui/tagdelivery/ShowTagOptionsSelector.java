/*
 * Reads the showTagOptions flag from the vehicle list metadata through one shared INSTANCE.
 * ConfirmResultMapper uses this flag, so a confirmed result keeps its delivery address only while
 * tag options are shown.
 */
package ui.tagdelivery;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.VehicleListValidator;

final class ShowTagOptionsSelector extends Lambda<Boolean> implements Function1<VehicleListValidator.VehicleListMetadata, Boolean> {
    public static final ShowTagOptionsSelector INSTANCE = new ShowTagOptionsSelector();

    @Override
    public final Boolean invoke(VehicleListValidator.VehicleListMetadata vehicleListMetadata) {
        Intrinsics.checkNotNullParameter(vehicleListMetadata, "it");
        return Boolean.valueOf(vehicleListMetadata.getShowTagOptions());
    }

    ShowTagOptionsSelector() {
        super(1);
    }
}
