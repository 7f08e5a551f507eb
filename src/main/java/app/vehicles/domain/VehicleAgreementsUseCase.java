/*
 * Declares the contract for listing vehicle agreements, with an onlyActive flag in the request.
 * The result is VehicleAgreementsSuccess holding the list or the single
 * VehicleAgreementsEmptyResult.
 */
package app.vehicles.domain;

import com.calviren.lib.core.domain.model.VehicleAgreement;

import java.util.List;

public interface VehicleAgreementsUseCase extends async.SuspendFunction<VehicleAgreementsUseCase.VehicleAgreementsParams, VehicleAgreementsUseCase.VehicleAgreementsResult> {
    public final static class VehicleAgreementsParams {
        private final boolean onlyActive;

        /**
         * The flag is a primitive with no null case, and it reaches implementations unchanged.
         */
        public VehicleAgreementsParams(boolean onlyActive) {
            this.onlyActive = onlyActive;
        }

        public final boolean isOnlyActive() {
            return onlyActive;
        }
    }

    /**
     * Both outcomes call super(null) to reach the private no-argument constructor through the
     * marker constructor.
     */
    public static abstract class VehicleAgreementsResult {
        // Constructor taking the default-constructor marker, used by the subclasses
        public VehicleAgreementsResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private VehicleAgreementsResult() {}

        public static final class VehicleAgreementsSuccess extends VehicleAgreementsResult {
            private final List<VehicleAgreement> vehicleAgreements;

            /**
             * Null is rejected, and the list is kept by reference.
             */
            public VehicleAgreementsSuccess(List<VehicleAgreement> vehicleAgreements) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vehicleAgreements, "vehicleAgreements");
                this.vehicleAgreements = vehicleAgreements;
            }

            public final List<VehicleAgreement> getVehicleAgreements() {
                return vehicleAgreements;
            }
        }
        public static final class VehicleAgreementsEmptyResult extends VehicleAgreementsResult {
            /**
             * Eager singleton with a private constructor, so it can be matched with == or
             * instanceof.
             */
            public static final VehicleAgreementsEmptyResult INSTANCE = new VehicleAgreementsEmptyResult();
            private VehicleAgreementsEmptyResult() {
                super(null);
            }
        }
    }
}
