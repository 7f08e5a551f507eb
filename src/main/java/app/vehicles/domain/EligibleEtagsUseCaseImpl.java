/*
 * Works out which vehicles seen by the account's e-tags are candidates to add. A request must
 * first pass the product-type and account-status gates. It then keeps active tags whose last
 * detected vehicle is not on the account and orders them by newest detection first. It takes each
 * tag's vehicle and drops any whose registration number and state match an existing agreement. A
 * non-empty list comes back in EligibleEtagsSuccess, every other path returns the shared empty
 * result, and nothing suspends.
 */
package app.vehicles.domain;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.vehicle.LastDetectedVehicle;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.ProductType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class EligibleEtagsUseCaseImpl implements EligibleEtagsUseCase {
    @Override
    public Object execute(EligibleEtagsUseCase.EligibleEtagsParams request, kotlin.coroutines.Continuation<? super EligibleEtagsUseCase.EligibleEtagsResult> continuation) {
        boolean eligible;
        // A taxi product skips every step and falls through to the empty result at the end.
        if (!request.getProductType().isTaxi()) {
            // The RX_TGLSS legacy product type is also excluded and reaches the same final empty
            // result.
            if (request.getProductType() != ProductType.LegacyProductType.RX_TGLSS) {
                // Only ACTIVE and LOW_BALANCE accounts go on; any other status returns empty
                // further down.
                if (request.getAccountStatus() == Account.Status.ACTIVE || request.getAccountStatus() == Account.Status.LOW_BALANCE) {
                    // With no tags there is nothing to filter, so the empty result is returned
                    // before any work.
                    if (request.getTags().isEmpty()) {
                        return EligibleEtagsResult.EligibleEtagsEmptyResult.INSTANCE;
                    }
                    // Active tags whose last detected vehicle is not yet on the account
                    Collection<ETag> destination = new ArrayList<>();
                    Iterator<ETag> tagIterator = request.getTags().iterator();
                    while (tagIterator.hasNext()) {
                        ETag it = tagIterator.next();
                        // The null check runs before isVehicleOnAccount, so a tag with no detected
                        // vehicle is skipped rather than dereferenced.
                        if (it.getStatus() == ETag.Status.ACTIVE && it.getLastDetectedVehicle() != null && !it.getLastDetectedVehicle().isVehicleOnAccount()) {
                            eligible = true;
                        } else {
                            eligible = false;
                        }
                        if (eligible) {
                            destination.add(it);
                        }
                    }
                    // Most recently detected first
                    List<ETag> eligibleTags = kotlin.collections.CollectionsKt.sortedWith(destination, new Comparator<ETag>() {
                        @Override
                        public final int compare(ETag t, ETag t2) {
                            LastDetectedVehicle lastDetectedVehicle = t2.getLastDetectedVehicle();
                            Date date = lastDetectedVehicle != null ? lastDetectedVehicle.getLastDetectedDateTime() : null;
                            LastDetectedVehicle lastDetectedVehicle2 = t.getLastDetectedVehicle();
                            Date date2 = lastDetectedVehicle2 != null ? lastDetectedVehicle2.getLastDetectedDateTime() : null;
                            // The arguments are swapped, comparing t2's time with t's, to get
                            // descending order. compareValues ranks null below any date, so tags
                            // with no detection time end up last: times 10, 30 and null sort as
                            // 30, 10, null. sortedWith returns a new list and keeps equal times in
                            // their input order.
                            return kotlin.comparisons.ComparisonsKt.compareValues(date, date2);
                        }
                    });
                    Collection<LastDetectedVehicle> result = new ArrayList<>();
                    Iterator<ETag> eligibleIterator = eligibleTags.iterator();
                    while (eligibleIterator.hasNext()) {
                        // Vehicles are collected in the sorted order; a tag whose vehicle is null
                        // adds nothing.
                        LastDetectedVehicle lastDetectedVehicle = eligibleIterator.next().getLastDetectedVehicle();
                        if (lastDetectedVehicle != null) {
                            result.add(lastDetectedVehicle);
                        }
                    }
                    // Keep only vehicles that have no agreement with the same rego number and state
                    List<LastDetectedVehicle> vehicles = new ArrayList<>();
                    Iterator<LastDetectedVehicle> vehicleIterator = result.iterator();
                    while (vehicleIterator.hasNext()) {
                        LastDetectedVehicle vehicle = vehicleIterator.next();
                        VehicleAgreement matchingAgreement = null;
                        // Each vehicle is scanned against the agreements until the first match, so
                        // the work grows with the number of vehicles times the number of
                        // agreements.
                        Iterator<VehicleAgreement> agreementIterator = request.getAgreements().iterator();
                        while (agreementIterator.hasNext()) {
                            VehicleAgreement agreement = agreementIterator.next();
                            // The number is compared with null-tolerant equals and the state by
                            // identity, and both must agree. For example, a vehicle ABC in one
                            // state stays in the list when the only agreement for ABC is in
                            // another state.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(agreement.getVehicle().getRegistration().getNumber(), vehicle.getRegoNumber())
                                    && agreement.getVehicle().getRegistration().getState() == vehicle.getRegoState()) {
                                matchingAgreement = agreement;
                                break;
                            }
                        }
                        if (matchingAgreement == null) {
                            vehicles.add(vehicle);
                        }
                    }
                    // If filtering leaves nothing, for example when every vehicle already has an
                    // agreement, the empty result is returned instead of a success with no
                    // vehicles.
                    if (!vehicles.isEmpty()) {
                        return new EligibleEtagsResult.EligibleEtagsSuccess(vehicles);
                    }
                    return EligibleEtagsResult.EligibleEtagsEmptyResult.INSTANCE;
                }
                // Reached when the account status is neither ACTIVE nor LOW_BALANCE.
                return EligibleEtagsResult.EligibleEtagsEmptyResult.INSTANCE;
            }
        }
        // Shared exit for taxi and RX_TGLSS products.
        return EligibleEtagsResult.EligibleEtagsEmptyResult.INSTANCE;
    }
}
