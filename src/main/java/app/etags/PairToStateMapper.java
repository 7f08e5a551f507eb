/*
 * Shared function that unpacks a Pair of eTag details and vehicle agreements and passes both lists
 * to VehicleAvailabilityCalculator.calculateAvailability. EtagAgreementLoader maps its zipped
 * result through this function.
 */
package app.etags;

import com.calviren.citylink.domain.model.etags.EtagDetails;
import com.calviren.lib.core.domain.model.VehicleAgreement;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vehicleavailability.VehicleAvailabilityCalculator;

final class PairToStateMapper extends Lambda<VehicleAvailabilityCalculator.OrderTagVehicleData>
        implements Function1<Pair<? extends List<EtagDetails>, ? extends List<VehicleAgreement>>, VehicleAvailabilityCalculator.OrderTagVehicleData> {
    public static final PairToStateMapper INSTANCE = new PairToStateMapper();

    public final VehicleAvailabilityCalculator.OrderTagVehicleData invoke(Pair<? extends List<EtagDetails>, ? extends List<VehicleAgreement>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        VehicleAvailabilityCalculator vehicleAvailabilityCalculator = VehicleAvailabilityCalculator.INSTANCE;
        Object first = it.getFirst();
        // Both halves of the Pair must be non-null. A null list throws before the calculator runs,
        // which fails the enclosing Single.
        Intrinsics.checkNotNullExpressionValue(first, "it.first");
        Object second = it.getSecond();
        Intrinsics.checkNotNullExpressionValue(second, "it.second");
        // eTag details go first and agreements second, the same order in which ZipCombiner builds
        // the Pair.
        return vehicleAvailabilityCalculator.calculateAvailability((List) first, (List) second);
    }

    PairToStateMapper() {
        super(1);
    }
}
