/*
 * Defines the request and result for validating a plate number against a State.
 * LpnValidationParams carries both values, each null-checked, and LpnValidationResult wraps the
 * VehicleValidation that LpnValidationUseCase produces. The result class adds nothing beyond the
 * wrapped VehicleValidation.
 */
package app.vehicles.domain;

import async.SuspendFunction;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktcore.domain.model.VehicleValidation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use Case contract for validating a license plate number for the given state.
 */
public interface LpnValidationQuery extends SuspendFunction<LpnValidationQuery.LpnValidationParams, LpnValidationQuery.LpnValidationResult> {
    final class LpnValidationParams {
        private final State state;
        private final String lpn;

        /**
         * The arguments come state first, then number, unlike LpnDuplicateParams and
         * LicensePlateLookupParams, which take the number first.
         */
        public LpnValidationParams(State state, String licensePlateNumber) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(licensePlateNumber, "licensePlateNumber");
            this.state = state;
            this.lpn = licensePlateNumber;
        }

        public final String getLpn() {
            return lpn;
        }

        public final State getState() {
            return state;
        }
    }

    final class LpnValidationResult {
        private final VehicleValidation validation;

        public LpnValidationResult(VehicleValidation vehicleValidation) {
            Intrinsics.checkNotNullParameter(vehicleValidation, "vehicleValidation");
            this.validation = vehicleValidation;
        }

        public final VehicleValidation getValidation() {
            return validation;
        }
    }
}
