/*
 * Defines the contract for picking vehicles, seen by the account's e-tags, that could be offered
 * for adding. A call passes an EligibleEtagsParams holding the product type, the account status,
 * the tags and the existing vehicle agreements. The answer is an EligibleEtagsResult: either
 * EligibleEtagsSuccess with vehicles or the shared EligibleEtagsEmptyResult.
 * EligibleEtagsUseCaseImpl applies the rules.
 */
package app.vehicles.domain;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.vehicle.LastDetectedVehicle;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.ProductType;

import java.util.List;

public interface EligibleEtagsUseCase
        extends async.SuspendFunction<EligibleEtagsUseCase.EligibleEtagsParams, EligibleEtagsUseCase.EligibleEtagsResult> {

    public final static class EligibleEtagsParams {
        private final ProductType productType;
        private final Account.Status accountStatus;
        private final java.util.List<ETag> tags;
        private final List<VehicleAgreement> agreements;

        /**
         * All four inputs are rejected with an exception when null. The two lists are stored by
         * reference, so any later change the caller makes shows through the getters.
         */
        public EligibleEtagsParams(ProductType productType, Account.Status accountStatus,
                java.util.List<ETag> tags, List<VehicleAgreement> agreements) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productType, "productType");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountStatus, "accountStatus");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tags, "tags");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(agreements, "agreements");
            this.productType = productType;
            this.accountStatus = accountStatus;
            this.tags = tags;
            this.agreements = agreements;
        }

        public final Account.Status getAccountStatus() {
            return accountStatus;
        }
        public final List<VehicleAgreement> getAgreements() {
            return agreements;
        }
        public final ProductType getProductType() {
            return productType;
        }
        public final java.util.List<ETag> getTags() {
            return tags;
        }
    }

    /**
     * Subclasses call super(null), which goes through the marker constructor to the private
     * no-argument one. Callers tell the outcomes apart with instanceof.
     */
    public static abstract class EligibleEtagsResult {
        // Constructor taking the default-constructor marker, used by the subclasses
        public EligibleEtagsResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private EligibleEtagsResult() {}

        public final static class EligibleEtagsSuccess extends EligibleEtagsResult {
            private final java.util.List<LastDetectedVehicle> vehicles;

            /**
             * The vehicles list must not be null and is kept as passed. EligibleEtagsUseCaseImpl
             * only builds a success when the list holds at least one vehicle.
             */
            public EligibleEtagsSuccess(java.util.List<LastDetectedVehicle> vehicles) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vehicles, "vehicles");
                this.vehicles = vehicles;
            }

            public final java.util.List<LastDetectedVehicle> getVehicles() {
                return vehicles;
            }
        }

        public static final class EligibleEtagsEmptyResult extends EligibleEtagsResult {
            /**
             * The constructor is private and this is the only instance, created when the class
             * loads, so == matches it as well as instanceof.
             */
            public static final EligibleEtagsEmptyResult INSTANCE = new EligibleEtagsEmptyResult();

            private EligibleEtagsEmptyResult() {
                super(null);
            }
        }
    }
}
