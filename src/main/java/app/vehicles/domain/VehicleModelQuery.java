/*
 * Defines a use case that lists vehicle models for a make and tenant, with the same shape as
 * VehicleMakeQuery. VehicleModelParams adds a required make string to the Tenant and enabled flag,
 * and VehicleModelResult is either Loaded with model names or the shared Empty or Failed
 * singleton. The private base constructor limits results to these three nested classes.
 */
package app.vehicles.domain;

import async.SuspendFunction;
import com.calviren.lib.linktdomain.model.Tenant;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use Case contract for retrieving a list of vehicle models for the given vehicle.
 */
public interface VehicleModelQuery extends SuspendFunction<VehicleModelQuery.VehicleModelParams,
        VehicleModelQuery.VehicleModelResult> {

    final class VehicleModelParams {
        private final Tenant tenant;
        private final String make;
        private final boolean enabled;

        public VehicleModelParams(Tenant tenant, String make, boolean enabled) {
            Intrinsics.checkNotNullParameter(tenant, "tenant");
            // Only null is rejected; an empty make string passes this check.
            Intrinsics.checkNotNullParameter(make, "make");
            this.tenant = tenant;
            this.make = make;
            this.enabled = enabled;
        }

        public final Tenant getTenant() {
            return tenant;
        }

        public final String getMake() {
            return make;
        }

        public final boolean isEnabled() {
            return enabled;
        }
    }

    abstract class VehicleModelResult {
        private VehicleModelResult() {}

        /** Retrieve successful */
        public static final class Loaded extends VehicleModelResult {
            private final List<String> models;

            /**
             * As in VehicleMakeResult.Loaded, an empty list is accepted and stored without
             * copying.
             */
            public Loaded(List<String> vehicleModels) {
                Intrinsics.checkNotNullParameter(vehicleModels, "vehicleModels");
                models = vehicleModels;
            }

            public final List<String> getModels() {
                return models;
            }
        }

        public static final class Empty extends VehicleModelResult {
            public static final Empty instance = new Empty();

            private Empty() {}
        }

        /** Retrieve failed */
        public static final class Failed extends VehicleModelResult {
            /**
             * A single shared instance serves every failure and holds no cause.
             */
            public static final Failed instance = new Failed();

            private Failed() {}
        }
    }
}
