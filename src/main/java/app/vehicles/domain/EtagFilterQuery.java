/*
 * Defines the input and output of the eTag filter used by the add-vehicle flow. EtagFilterParams
 * holds the account's existing tags and the vehicle class being added, and EtagFilterResult wraps
 * the tags that pass. EtagFilterUseCase consumes the params and builds the result; every
 * constructor argument is null-checked, and lists are kept as passed without copying.
 */
package app.vehicles.domain;

import async.SuspendFunction;
import com.calviren.citylink.domain.model.etags.EtagDetails;
import com.calviren.lib.core.domain.model.VehicleClass;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use Case contract for filtering a list of eTags to be shown during the add vehicle flows
 */
public interface EtagFilterQuery extends SuspendFunction<EtagFilterQuery.EtagFilterParams, EtagFilterQuery.EtagFilterResult> {

    final class EtagFilterParams {
        private final List<EtagDetails> existingTags;
        private final VehicleClass vehicleClass;

        public EtagFilterParams(List<EtagDetails> existingTags, VehicleClass toAddVehicleClass) {
            Intrinsics.checkNotNullParameter(existingTags, "existingTags");
            Intrinsics.checkNotNullParameter(toAddVehicleClass, "toAddVehicleClass");
            this.existingTags = existingTags;
            this.vehicleClass = toAddVehicleClass;
        }

        public final List<EtagDetails> getExistingTags() {
            return existingTags;
        }

        public final VehicleClass getVehicleClass() {
            return vehicleClass;
        }
    }

    final class EtagFilterResult {
        private final List<EtagDetails> filteredTags;

        /**
         * An empty list is accepted and means no tag matched.
         */
        public EtagFilterResult(List<EtagDetails> filteredTags) {
            Intrinsics.checkNotNullParameter(filteredTags, "filteredTags");
            this.filteredTags = filteredTags;
        }

        public final List<EtagDetails> getFilteredTags() {
            return filteredTags;
        }
    }
}
