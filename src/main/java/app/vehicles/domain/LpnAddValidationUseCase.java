/*
 * Declares the Boolean check made before a user adds a licence plate. LpnAddValidationParams
 * carries the entered plate number, its state, the chosen plate type and the registrations already
 * present. LpnDuplicateValidator reads these fields to report whether the new plate repeats one of
 * them.
 */
package app.vehicles.domain;

import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import com.calviren.lib.core.domain.model.VehicleRegistration.VehiclePlateType;

public interface LpnAddValidationUseCase
        extends async.SuspendFunction<LpnAddValidationUseCase.LpnAddValidationParams, Boolean> {

    public final static class LpnAddValidationParams {
        private final String userAddedLpn;
        private final State userAddedState;
        private final VehiclePlateType userSelectedVehicleType;
        private final java.util.List<VehicleRegistration> alreadyAddedLicencePlates;

        /**
         * Arguments are null-checked in order, so a failure names the first null parameter. The
         * list parameter is named alreadyAddedLicencePlateNumbers but holds full
         * VehicleRegistration objects, whose state, number and plate type the validator compares.
         * The list is kept by reference.
         */
        public LpnAddValidationParams(String userAddedLpn, State userAddedState,
                VehiclePlateType userSelectedVehicleType,
                java.util.List<VehicleRegistration> alreadyAddedLicencePlateNumbers) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userAddedLpn, "userAddedLpn");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userAddedState, "userAddedState");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSelectedVehicleType, "userSelectedVehicleType");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alreadyAddedLicencePlateNumbers, "alreadyAddedLicencePlateNumbers");
            this.userAddedLpn = userAddedLpn;
            this.userAddedState = userAddedState;
            this.userSelectedVehicleType = userSelectedVehicleType;
            this.alreadyAddedLicencePlates = alreadyAddedLicencePlateNumbers;
        }

        public final java.util.List<VehicleRegistration> getAlreadyAddedLicencePlates() {
            return alreadyAddedLicencePlates;
        }

        public final String getUserAddedLpn() {
            return userAddedLpn;
        }

        public final State getUserAddedState() {
            return userAddedState;
        }

        public final VehiclePlateType getUserSelectedVehicleType() {
            return userSelectedVehicleType;
        }
    }
}
