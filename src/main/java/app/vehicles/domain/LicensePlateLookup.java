/*
 * Declares a use case that looks up a plate from its number and State and returns Unit, so the
 * return value carries no lookup data.
 */
package app.vehicles.domain;

import async.SuspendFunction;
import com.calviren.lib.core.domain.model.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Use Case contract for looking up a license plate
 */
public interface LicensePlateLookup extends SuspendFunction<LicensePlateLookup.LicensePlateLookupParams, Unit> {
    final class LicensePlateLookupParams {
        private final String lpn;
        private final State state;

        public LicensePlateLookupParams(String lpn, State state) {
            Intrinsics.checkNotNullParameter(lpn, "lpn");
            Intrinsics.checkNotNullParameter(state, "state");
            // Both fields are null-checked before they are stored, so the getters never return
            // null.
            this.lpn = lpn;
            this.state = state;
        }

        public final String getLpn() {
            return lpn;
        }

        public final State getState() {
            return state;
        }
    }
}
