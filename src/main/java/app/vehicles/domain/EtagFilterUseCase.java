/*
 * Filters the account's eTags in two passes, a status and motorcycle pass followed by
 * filterByVehicleClass. Each pass copies its matches into a new list in input order. execute
 * returns the result directly and does not use the Continuation.
 */
package app.vehicles.domain;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.etags.EtagDetails;
import com.calviren.lib.core.domain.model.VehicleClass;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.List;

public final class EtagFilterUseCase implements EtagFilterQuery {
    @Override
    public Object execute(
            EtagFilterQuery.EtagFilterParams params,
            Continuation<? super EtagFilterQuery.EtagFilterResult> continuation
    ) {
        List<EtagDetails> activeTags = new ArrayList<>();

        // Keeps non-motorcycle tags that are active, ordered or issued
        for (EtagDetails etag : params.getExistingTags()) {
            // Because motorcycle tags are dropped here, a MOTORCYCLE request always yields an
            // empty list, even though the class filter would match motorcycles exactly.
            if (etag.getEtag().getVehicleClass() != VehicleClass.MOTORCYCLE
                    && (etag.getEtag().getStatus() == ETag.Status.ACTIVE
                    || etag.getEtag().getStatus() == ETag.Status.ORDERED
                    || etag.getEtag().getStatus() == ETag.Status.ISSUED)) {
                activeTags.add(etag);
            }
        }

        // An empty input list, or one where no tag passes the first pass, gives an empty result.
        List<EtagDetails> filteredTags = this.filterByVehicleClass(activeTags, params.getVehicleClass());
        return new EtagFilterQuery.EtagFilterResult(filteredTags);
    }

    // Car and light commercial vehicle tags are grouped together; other classes match exactly
    private final List<EtagDetails> filterByVehicleClass(List<EtagDetails> existingTags, VehicleClass vc) {
        List<EtagDetails> matchingTags = new ArrayList<>();
        // Example: adding a CAR when the kept tags are a CAR, a LIGHT_COMMERCIAL_VEHICLE and a tag
        // of another class keeps the first two; adding any other class keeps only tags of that
        // exact class.
        if (vc != VehicleClass.CAR && vc != VehicleClass.LIGHT_COMMERCIAL_VEHICLE) {
            for (EtagDetails etag : existingTags) {
                if (etag.getEtag().getVehicleClass() == vc) {
                    matchingTags.add(etag);
                }
            }
        } else {
            for (EtagDetails etag : existingTags) {
                if (etag.getEtag().getVehicleClass() == VehicleClass.CAR
                        || etag.getEtag().getVehicleClass() == VehicleClass.LIGHT_COMMERCIAL_VEHICLE) {
                    matchingTags.add(etag);
                }
            }
        }
        return matchingTags;
    }
}
