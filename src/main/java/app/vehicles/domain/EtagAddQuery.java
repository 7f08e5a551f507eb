/*
 * Declares a use case that answers with a Boolean whether another eTag for a given vehicle class
 * may be added, given the tags already on the account. EtagAddParams carries the existing
 * EtagDetails list and the class to add, and both are checked for null at construction.
 */
package app.vehicles.domain;

import async.SuspendFunction;
import com.calviren.citylink.domain.model.etags.EtagDetails;
import com.calviren.lib.core.domain.model.VehicleClass;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use Case contract for checking if a new eTag (with a vehicle class) can be added to the user's account
 */
public interface EtagAddQuery extends SuspendFunction<EtagAddQuery.EtagAddParams, Boolean> {

    final class EtagAddParams {
        private final List<EtagDetails> existingTags;
        private final VehicleClass vehicleClass;

        public EtagAddParams( List<EtagDetails> existingTags,  VehicleClass toAddVehicleClass) {
            Intrinsics.checkNotNullParameter(existingTags, "existingTags");
            Intrinsics.checkNotNullParameter(toAddVehicleClass, "toAddVehicleClass");
            this.existingTags = existingTags;
            // The constructor parameter toAddVehicleClass is stored under vehicleClass and read
            // back through getVehicleClass.
            this.vehicleClass = toAddVehicleClass;
        }

        public final List<EtagDetails> getExistingTags() {
            return this.existingTags;
        }

        public final VehicleClass getVehicleClass() {
            return this.vehicleClass;
        }
    }
}
