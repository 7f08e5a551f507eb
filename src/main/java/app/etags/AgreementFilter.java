/*
 * Function that narrows a list of vehicle agreements to those matching one eTag's vehicle class,
 * by delegating to ETagVehicleFilter.filterByVehicleClass. FaultyEtagFetcher uses it as the final
 * map step of fetchAgreements.
 */
package app.etags;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.lib.core.domain.model.VehicleAgreement;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vehicleavailability.ETagVehicleFilter;
import vehicleavailability.ValidityFilterResult;

final class AgreementFilter extends Lambda<ValidityFilterResult<VehicleAgreement>> implements Function1<List<VehicleAgreement>, ValidityFilterResult<VehicleAgreement>> {

    AgreementFilter(ETag tag) {
        super(1);
        this.tag = tag;
    }

    public final ValidityFilterResult<VehicleAgreement> invoke(List<VehicleAgreement> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ETagVehicleFilter.INSTANCE.filterByVehicleClass(tag, it);
    }


    /**
     * Tag captured at construction. Every agreement list passed to invoke is filtered against this
     * same tag.
     */
    final ETag tag;
}
