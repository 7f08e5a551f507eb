/*
 * Declares the contract for a vehicle agreement request. The parameters carry the profile, the
 * vehicle, a start date, an optional end date and an active flag. The result is either
 * VehicleAgreementSuccess holding the agreement or one of three failure singletons grouped under
 * VehicleAgreementFailure. Callers can test for VehicleAgreementFailure to catch any failure, then
 * pick the unknown, missing-profile or missing-vehicle case.
 */
package app.vehicles.domain;

import com.calviren.lib.core.domain.model.Vehicle;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.linktdomain.model.Profile;

import java.util.Date;

public interface VehicleAgreementUseCase extends async.SuspendFunction<VehicleAgreementUseCase.VehicleAgreementParams, VehicleAgreementUseCase.VehicleAgreementResult> {
    public final static class VehicleAgreementParams {
        private final Profile profile;
        private final Vehicle vehicle;
        private final Date startDate;
        private final Date endDate;
        private final boolean active;

        /**
         * Profile, vehicle and start date are checked for null, but endDate is not, so getEndDate
         * can return null. The dates are kept by reference, and java.util.Date is mutable, so any
         * later change the caller makes shows through.
         */
        public VehicleAgreementParams(Profile profile, Vehicle vehicle,
                Date startDate, Date endDate, boolean active) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vehicle, "vehicle");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startDate, "startDate");
            this.profile = profile;
            this.vehicle = vehicle;
            this.startDate = startDate;
            this.endDate = endDate;
            this.active = active;
        }

        public final Date getEndDate() {
            return endDate;
        }
        public final Profile getProfile() {
            return profile;
        }
        public final Date getStartDate() {
            return startDate;
        }
        public final Vehicle getVehicle() {
            return vehicle;
        }
    }

    /**
     * Subclasses reach the private constructor by passing null to the marker constructor.
     */
    public static abstract class VehicleAgreementResult {
        // Constructor taking the default-constructor marker, used by the subclasses
        public VehicleAgreementResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private VehicleAgreementResult() {}

        public static final class VehicleAgreementSuccess extends VehicleAgreementResult {
            private final VehicleAgreement vehicleAgreement;

            /**
             * The agreement is required and stored as given.
             */
            public VehicleAgreementSuccess(VehicleAgreement vehicleAgreement) {
                super(null);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vehicleAgreement, "vehicleAgreement");
                this.vehicleAgreement = vehicleAgreement;
            }

            public final VehicleAgreement getVehicleAgreement() {
                return vehicleAgreement;
            }
        }

        /**
         * Failure singletons call super(null) here. That passes through this class's private
         * constructor, which hands null on to VehicleAgreementResult.
         */
        public static abstract class VehicleAgreementFailure extends VehicleAgreementResult {
            public VehicleAgreementFailure(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            private VehicleAgreementFailure() {
                super(null);
            }

            public static final class UnknownAgreementFailure extends VehicleAgreementFailure {
                /**
                 * There is one eager instance per failure kind, and the private constructors allow
                 * no others, so == matches as well as instanceof.
                 */
                public static final UnknownAgreementFailure INSTANCE = new UnknownAgreementFailure();

                private UnknownAgreementFailure() {
                    super(null);
                }
            }

            public static final class MissingProfileFailure extends VehicleAgreementFailure {
                public static final MissingProfileFailure INSTANCE = new MissingProfileFailure();

                private MissingProfileFailure() {
                    super(null);
                }
            }

            public static final class MissingVehicleFailure extends VehicleAgreementFailure {
                public static final MissingVehicleFailure INSTANCE = new MissingVehicleFailure();

                private MissingVehicleFailure() {
                    super(null);
                }
            }
        }
    }
}
