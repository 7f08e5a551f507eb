/*
 * Reads numTags from the vehicle list metadata through one shared INSTANCE. The presenter passes
 * the result to the tag options model as its count stream, and PositiveCountPredicate derives the
 * delivery-options flag from it.
 */
package ui.tagdelivery;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.VehicleListValidator;

final class NumTagsMapper extends Lambda<Integer> implements Function1<VehicleListValidator.VehicleListMetadata, Integer> {
    public static final NumTagsMapper INSTANCE = new NumTagsMapper();

    @Override
    public final Integer invoke(VehicleListValidator.VehicleListMetadata vehicleListMetadata) {
        Intrinsics.checkNotNullParameter(vehicleListMetadata, "it");
        return Integer.valueOf(vehicleListMetadata.getNumTags());
    }

    NumTagsMapper() {
        super(1);
    }
}
