/*
 * Sorts the given vehicle classes with VehicleClassComparator and returns them wrapped in
 * SortedVehicleClasses, without suspending.
 */
package app.vehicles.domain;

import com.calviren.citylink.presentation.account.VehicleClassComparator;

import java.util.Collections;

public final class SortEtagsByDetectionUseCase implements VehicleClassSorting {
    @Override
    public Object execute(VehicleClassSorting.VehicleClassSortingInput request, kotlin.coroutines.Continuation<? super VehicleClassSorting.SortedVehicleClasses> continuation) {
        // Collections.sort reorders the input list in place, so the list must be modifiable and
        // the caller's copy changes too. The result wraps that same list.
        Collections.sort(request.getVehicleClasses(), new VehicleClassComparator());
        return new VehicleClassSorting.SortedVehicleClasses(request.getVehicleClasses());
    }
}
