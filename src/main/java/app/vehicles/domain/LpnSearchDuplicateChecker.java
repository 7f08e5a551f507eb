/*
 * Reports whether a plate search result repeats a registration already added. execute maps the
 * kind of match to the plate type that counts as a duplicate. hasMatchingRegistration then finds
 * the first stored registration with the searched state and number and compares its plate type.
 * Match results other than the listed kinds are never treated as duplicates.
 */
package app.vehicles.domain;

import app.matching.LicensePlateMatch;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import com.calviren.lib.core.domain.model.VehicleRegistration.VehiclePlateType;

import java.util.Iterator;

public final class LpnSearchDuplicateChecker implements LpnSearchDuplicateUseCase {
    /**
     * Returns false when no registration matches both state and number, or when the first one that
     * does has a different plate type. The state is compared by identity and the number with
     * null-tolerant equals.
     */
    private final boolean hasMatchingRegistration(
            LpnSearchDuplicateUseCase.LpnSearchDuplicateParams params,
            VehiclePlateType plateType) {

        // Find an already added plate with the searched state and number
        Iterator<VehicleRegistration> iterator = params.getAlreadyAddedLicencePlates().iterator();
        VehicleRegistration vehicleRegistration = null;
        while (iterator.hasNext()) {
            VehicleRegistration it = iterator.next();
            if (it.getState() == params.getLpnSearchResult().getState() &&
                    kotlin.jvm.internal.Intrinsics.areEqual(it.getNumber(), params.getLpnSearchResult().getLpn())) {
                vehicleRegistration = it;
                break;
            }
        }
        VehicleRegistration alreadyAddedPlateTypeMatch = vehicleRegistration;
        return alreadyAddedPlateTypeMatch != null ? alreadyAddedPlateTypeMatch.getPlateType() == plateType : false;
    }


    @Override
    public Object execute(LpnSearchDuplicateUseCase.LpnSearchDuplicateParams request, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        LicensePlateMatch.MatchResult matchResult = request.getLpnSearchResult().getMatchResult();
        boolean duplicate;
        // A partial match is checked against MOTORCYCLE registrations.
        if (matchResult instanceof LicensePlateMatch.MatchResult.Found.PartialMatch) {
            duplicate = hasMatchingRegistration(request, VehiclePlateType.MOTORCYCLE);
        } else if (matchResult instanceof LicensePlateMatch.MatchResult.Found.ExactMatch
                || matchResult instanceof LicensePlateMatch.MatchResult.Found.AmbiguousMatch
                || matchResult instanceof LicensePlateMatch.MatchResult.Found.FuzzyMatch) {
            // Exact, ambiguous and fuzzy matches are all checked against VEHICLE registrations.
            duplicate = hasMatchingRegistration(request, VehiclePlateType.VEHICLE);
        } else {
            // Any match result not named above counts as no duplicate, without the list being
            // read.
            duplicate = false;
        }
        return kotlin.coroutines.jvm.internal.Boxing.boxBoolean(duplicate);
    }
}
