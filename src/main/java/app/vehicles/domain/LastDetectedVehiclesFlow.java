/*
 * Describes a suspendable step that is given a list of last detected vehicles and ends either with
 * one of them selected or dismissed. The selected outcome carries the chosen LastDetectedVehicle.
 * The dismissed outcome is a single shared instance with no data.
 */
package app.vehicles.domain;

import com.calviren.citylink.domain.model.vehicle.LastDetectedVehicle;

import java.util.List;

import async.SuspendFunction;

public interface LastDetectedVehiclesFlow extends SuspendFunction<LastDetectedVehiclesFlow.LastDetectedVehiclesInput, LastDetectedVehiclesFlow.LastDetectedVehiclesOutput> {

    public final class LastDetectedVehiclesInput {
        private final List<LastDetectedVehicle> vehicles;

        public LastDetectedVehiclesInput(List<LastDetectedVehicle> vehicleList) {
            // The list is stored as given, not copied, so later changes the caller makes to it
            // show through getVehicles.
            this.vehicles = vehicleList;
        }

        public final List<LastDetectedVehicle> getVehicles() {
            return this.vehicles;
        }
    }

    public abstract class LastDetectedVehiclesOutput {

        public static final class LastDetectedVehicleSelected extends LastDetectedVehiclesOutput {

            private final LastDetectedVehicle vehicle;

            public LastDetectedVehicleSelected(LastDetectedVehicle lastDetectedVehicle) {
                super();
                this.vehicle = lastDetectedVehicle;
            }

            public final LastDetectedVehicle getVehicle() {
                return this.vehicle;
            }
        }

        public static final class LastDetectedVehiclesDismissed extends LastDetectedVehiclesOutput {
            public static final LastDetectedVehiclesDismissed instance = new LastDetectedVehiclesDismissed();

            private LastDetectedVehiclesDismissed() {
                super();
            }
        }

        /**
         * Private, so only the two nested outcomes can extend this type.
         */
        private LastDetectedVehiclesOutput() {

        }


    }

}
