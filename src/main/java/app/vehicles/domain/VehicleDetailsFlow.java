/*
 * Describes a suspendable vehicle details step that takes a make, a model, a vehicle class and a
 * tenant, and ends either submitted or cancelled. The submitted outcome carries make, model and
 * vehicle class back as plain strings. Cancellation is one shared instance with no data.
 */
package app.vehicles.domain;

import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Tenant;

import async.SuspendFunction;

public interface VehicleDetailsFlow extends SuspendFunction<VehicleDetailsFlow.VehicleDetailsInput, VehicleDetailsFlow.VehicleDetailsOutput> {

    public final class VehicleDetailsInput {

        private final Tenant tenant;
        private final String make;
        private final String model;
        private final VehicleClass vehicleClass;

        /**
         * Tenant is the last argument even though it is the first declared field.
         */
        public VehicleDetailsInput(String make, String model, VehicleClass vehicleClass, Tenant tenant) {
            this.make = make;
            this.model = model;
            this.vehicleClass = vehicleClass;
            this.tenant = tenant;
        }

        public final String getMake() {
            return this.make;
        }

        public final String getModel() {
            return this.model;
        }

        public final Tenant getTenant() {
            return this.tenant;
        }

        public final VehicleClass getVehicleClass() {
            return this.vehicleClass;
        }
    }

    public abstract class VehicleDetailsOutput {


        public static final class VehicleDetailsSubmitted extends VehicleDetailsOutput {

            private final String make;
            private final String model;
            /**
             * A String, not the VehicleClass type used in the input.
             */
            private final String vehicleClass;

            public VehicleDetailsSubmitted(String make, String model, String vehicleClass) {
                super();
                this.make = make;
                this.model = model;
                this.vehicleClass = vehicleClass;
            }

            public final String getMake() {
                return this.make;
            }

            public final String getModel() {
                return this.model;
            }

            public final String getVehicleClass() {
                return this.vehicleClass;
            }

        }

        public static final class VehicleDetailsCancelled extends VehicleDetailsOutput {

            public static final VehicleDetailsCancelled instance = new VehicleDetailsCancelled();

            private VehicleDetailsCancelled() {
                super();
            }
        }

        /**
         * The private constructor keeps subclasses inside this interface, so Submitted and
         * Cancelled are the only outcomes.
         */
        private VehicleDetailsOutput() {
        }


    }

}
