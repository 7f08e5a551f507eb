/*
 * Reads the hasEnoughTags flag from the vehicle list metadata through one shared INSTANCE. In the
 * presenter's tag branch, this stream is passed as the hasEnoughTags argument of
 * createTagOptionsViewModel, where it is negated into the tag-required warning.
 */
package ui.tagdelivery;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.VehicleListValidator;

final class ShowDeliveryOptionsMapper extends Lambda<Boolean> implements Function1<VehicleListValidator.VehicleListMetadata, Boolean> {
    public static final ShowDeliveryOptionsMapper INSTANCE = new ShowDeliveryOptionsMapper();

    @Override
    public final Boolean invoke(VehicleListValidator.VehicleListMetadata vehicleListMetadata) {
        Intrinsics.checkNotNullParameter(vehicleListMetadata, "it");
        return Boolean.valueOf(vehicleListMetadata.getHasEnoughTags());
    }

    ShowDeliveryOptionsMapper() {
        super(1);
    }
}
