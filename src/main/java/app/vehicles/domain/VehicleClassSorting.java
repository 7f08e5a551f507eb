/*
 * Describes a suspendable step that turns a list of vehicle classes into a sorted list, each list
 * wrapped in its own holder type.
 */
package app.vehicles.domain;

import com.calviren.lib.core.domain.model.VehicleClass;

import java.util.List;

import async.SuspendFunction;

public interface VehicleClassSorting extends SuspendFunction<VehicleClassSorting.VehicleClassSortingInput, VehicleClassSorting.SortedVehicleClasses> {

    final class SortedVehicleClasses {
        private final List<VehicleClass> vehicleClasses;

        public SortedVehicleClasses(List<? extends VehicleClass> sortedVehicleList) {
            // The cast only widens the declared element type for reading; the same list object is
            // kept, so nothing is copied or sorted here.
            this.vehicleClasses = (List<VehicleClass>) sortedVehicleList;
        }

        public final List<VehicleClass> getVehicleClasses() {
            return this.vehicleClasses;
        }
    }

    final class VehicleClassSortingInput {
        private final List<VehicleClass> vehicleClasses;

        public VehicleClassSortingInput(List<? extends VehicleClass> vehicleList) {
            this.vehicleClasses = (List<VehicleClass>) vehicleList;
        }

        public final List<VehicleClass> getVehicleClasses() {
            return this.vehicleClasses;
        }
    }

}
