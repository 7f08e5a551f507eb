/*
 * Describes a suspendable vehicle selection step given vehicle agreements, a vehicle class to add
 * and a list of tag details. It ends in one of three outcomes: tags confirmed, tags selected, or
 * dismissed. The confirmed and selected outcomes both carry a tag list of the same shape, so
 * callers tell them apart only by runtime type.
 */
package app.vehicles.domain;

import com.calviren.citylink.domain.model.etags.EtagDetails;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.core.domain.model.VehicleClass;

import java.util.List;

import async.SuspendFunction;

public interface VehicleSelection extends SuspendFunction<VehicleSelection.VehicleSelectionInput, VehicleSelection.VehicleSelectionOutput> {

    final class VehicleSelectionInput {
        private final List<VehicleAgreement> vehicles;
        private final List<EtagDetails> tags;
        private final VehicleClass vehicleClass;

        /**
         * Arguments come as vehicles, class, tags, while the fields are declared vehicles, tags,
         * class. The class parameter is stored as vehicleClass.
         */
        public VehicleSelectionInput(List<VehicleAgreement> vehicles, VehicleClass toAddVehicleClass, List<EtagDetails> tags) {
            this.vehicles = vehicles;
            this.vehicleClass = toAddVehicleClass;
            this.tags = tags;
        }

        public final List<EtagDetails> getTags() {
            return this.tags;
        }

        public final VehicleClass getVehicleClass() {
            return this.vehicleClass;
        }

        public final List<VehicleAgreement> getVehicles() {
            return this.vehicles;
        }
    }

    abstract class VehicleSelectionOutput {

        public static final class VehicleSelectionTagsConfirmed extends VehicleSelectionOutput {
            private final List<EtagDetails> tags;

            public VehicleSelectionTagsConfirmed(List<EtagDetails> tags) {
                super();
                this.tags = tags;
            }

            public final List<EtagDetails> getTags() {
                return this.tags;
            }
        }

        /**
         * Same data as the confirmed outcome; only the class distinguishes a selection from a
         * confirmation.
         */
        public static final class VehicleSelectionTagsSelected extends VehicleSelectionOutput {
            private final List<EtagDetails> tags;

            public VehicleSelectionTagsSelected(List<EtagDetails> tags) {
                super();
                this.tags = tags;
            }

            public final List<EtagDetails> getTags() {
                return this.tags;
            }
        }

        public static final class VehicleSelectionDismissed extends VehicleSelectionOutput {
            /**
             * One shared instance, as dismissal holds no data.
             */
            public static final VehicleSelectionDismissed instance = new VehicleSelectionDismissed();

            private VehicleSelectionDismissed() {
                super();
            }
        }

        /**
         * Private, so only the three nested outcomes can extend this type.
         */
        private VehicleSelectionOutput() {

        }


    }

}
