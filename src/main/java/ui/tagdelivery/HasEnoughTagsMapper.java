/*
 * Reads the hasEnoughTags flag from the vehicle list metadata and boxes it. The presenter uses the
 * one shared INSTANCE to derive the hasEnoughTags stream for the confirm-button check; a null
 * metadata value fails the parameter check.
 */
package ui.tagdelivery;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.VehicleListValidator;

final class HasEnoughTagsMapper extends Lambda<Boolean> implements Function1<VehicleListValidator.VehicleListMetadata, Boolean> {
    public static final HasEnoughTagsMapper INSTANCE = new HasEnoughTagsMapper();

    @Override
    public final Boolean invoke(VehicleListValidator.VehicleListMetadata vehicleListMetadata) {
        Intrinsics.checkNotNullParameter(vehicleListMetadata, "it");
        return Boolean.valueOf(vehicleListMetadata.getHasEnoughTags());
    }

    HasEnoughTagsMapper() {
        super(1);
    }
}
