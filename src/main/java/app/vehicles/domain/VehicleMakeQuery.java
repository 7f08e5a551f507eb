/*
 * Defines a use case that lists known vehicle makes for a tenant. VehicleMakeParams carries a
 * required Tenant and an enabled flag, and VehicleMakeResult is either Loaded with a list of make
 * names or one of the shared Empty and Failed singletons. The private base constructor keeps the
 * outcomes to these three nested classes.
 */
package app.vehicles.domain;

import async.SuspendFunction;
import com.calviren.lib.linktdomain.model.Tenant;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use Case contract for retrieving a list of known vehicle makes
 */
public interface VehicleMakeQuery extends SuspendFunction<VehicleMakeQuery.VehicleMakeParams,
        VehicleMakeQuery.VehicleMakeResult> {

    final class VehicleMakeParams {
        private final Tenant tenant;
        private final boolean enabled;

        public VehicleMakeParams(Tenant tenant, boolean enabled) {
            Intrinsics.checkNotNullParameter(tenant, "tenant");
            this.tenant = tenant;
            this.enabled = enabled;
        }

        public final Tenant getTenant() {
            return tenant;
        }

        public final boolean isEnabled() {
            return enabled;
        }
    }

    abstract class VehicleMakeResult {
        private VehicleMakeResult() {}

        /** Retrieve successful */
        public static final class Loaded extends VehicleMakeResult {
            private final List<String> makes;

            /**
             * An empty list is accepted here, so a Loaded can hold no makes, and callers see it
             * separately from Empty.
             */
            public Loaded(List<String> vehicleMakes) {
                Intrinsics.checkNotNullParameter(vehicleMakes, "vehicleMakes");
                makes = vehicleMakes;
            }

            public final List<String> getMakes() {
                return makes;
            }
        }

        public static final class Empty extends VehicleMakeResult {
            /**
             * These are shared single instances, so Empty and Failed can be compared by identity.
             */
            public static final Empty instance = new Empty();

            private Empty() {}
        }

        /** Retrieve failed */
        public static final class Failed extends VehicleMakeResult {
            public static final Failed instance = new Failed();

            private Failed() {}
        }
    }
}
