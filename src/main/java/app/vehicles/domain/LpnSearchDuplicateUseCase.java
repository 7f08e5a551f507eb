/*
 * Declares the Boolean duplicate check made on a plate search. Its parameters pair the
 * registrations already added with the LicensePlateMatch that was found. LpnSearchDuplicateChecker
 * implements it.
 */
package app.vehicles.domain;

import app.matching.LicensePlateMatch;
import com.calviren.lib.core.domain.model.VehicleRegistration;

public interface LpnSearchDuplicateUseCase
        extends async.SuspendFunction<LpnSearchDuplicateUseCase.LpnSearchDuplicateParams, Boolean> {

    public final static class LpnSearchDuplicateParams {
        private final java.util.List<VehicleRegistration> alreadyAddedLicencePlates;
        private final LicensePlateMatch lpnSearchResult;

        /**
         * Both arguments are rejected when null. A failed check reports the parameter name
         * alreadyAddedLicencePlateNumbers, even though the field is alreadyAddedLicencePlates.
         */
        public LpnSearchDuplicateParams(
                java.util.List<VehicleRegistration> alreadyAddedLicencePlateNumbers,
                LicensePlateMatch lpnSearchResult) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alreadyAddedLicencePlateNumbers, "alreadyAddedLicencePlateNumbers");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lpnSearchResult, "lpnSearchResult");
            this.alreadyAddedLicencePlates = alreadyAddedLicencePlateNumbers;
            this.lpnSearchResult = lpnSearchResult;
        }

        public final java.util.List<VehicleRegistration> getAlreadyAddedLicencePlates() {
            return alreadyAddedLicencePlates;
        }

        public final LicensePlateMatch getLpnSearchResult() {
            return lpnSearchResult;
        }
    }
}
