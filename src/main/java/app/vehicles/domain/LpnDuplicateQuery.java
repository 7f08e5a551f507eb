/*
 * Defines the check that a plate number can be added to the account. LpnDuplicateParams carries
 * the typed number, its State, the already added registrations and an enabled flag, and
 * LpnDuplicateResult is one of four shared singletons. LpnDuplicateUseCase picks a result in the
 * order MissingLpn, RestrictedLpn, Duplicate, Valid, so the first matching case wins.
 */
package app.vehicles.domain;

import async.SuspendFunction;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use Case contract for validating that a plate's uniqueness in the user's account
 */
public interface LpnDuplicateQuery extends SuspendFunction<LpnDuplicateQuery.LpnDuplicateParams, LpnDuplicateQuery.LpnDuplicateResult> {
    final class LpnDuplicateParams {
        private final String lpn;
        /**
         * In LpnDuplicateUseCase, true turns on the RestrictedLpn check and turns off the
         * Duplicate check.
         */
        private final boolean enabled;
        private final State state;
        /**
         * LpnDuplicateUseCase compares registrations by state and number; the list is kept as
         * passed.
         */
        private final List<VehicleRegistration> alreadyAddedLicensePlates;

        /**
         * The constructor names the number licensePlateNumber but stores it as lpn.
         */
        public LpnDuplicateParams(String licensePlateNumber, boolean enabled, State state, List<VehicleRegistration> alreadyAddedLicensePlates) {
            Intrinsics.checkNotNullParameter(licensePlateNumber, "licensePlateNumber");
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(alreadyAddedLicensePlates, "alreadyAddedLicensePlates");
            this.lpn = licensePlateNumber;
            this.enabled = enabled;
            this.state = state;
            this.alreadyAddedLicensePlates = alreadyAddedLicensePlates;
        }

        public final List<VehicleRegistration> getAlreadyAdded() {
            return alreadyAddedLicensePlates;
        }

        public final String getLpn() {
            return lpn;
        }

        public final State getState() {
            return state;
        }

        public final boolean isEnabled() {
            return enabled;
        }
    }

    abstract class LpnDuplicateResult {
        /**
         * The private constructor limits subtypes to the four nested singletons, so callers can
         * compare a result by identity with each instance.
         */
        private LpnDuplicateResult() {}

        public static final class Valid extends LpnDuplicateResult {
            public static final Valid instance = new Valid();

            private Valid() {}
        }

        public static final class MissingLpn extends LpnDuplicateResult {
            public static final MissingLpn instance = new MissingLpn();

            private MissingLpn() {}
        }

        public static final class RestrictedLpn extends LpnDuplicateResult {
            public static final RestrictedLpn instance = new RestrictedLpn();

            private RestrictedLpn() {}
        }

        public static final class Duplicate extends LpnDuplicateResult {
            public static final Duplicate instance = new Duplicate();

            private Duplicate() {}
        }
    }
}
