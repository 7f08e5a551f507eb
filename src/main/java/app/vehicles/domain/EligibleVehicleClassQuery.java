/*
 * Defines the request and result for listing the vehicle classes a tenant may register. The params
 * carry a required Tenant and an enabled flag, and the result wraps the chosen VehicleClass list.
 * EligibleVehicleClassUseCase reads both params when it filters every VehicleClass value.
 */
package app.vehicles.domain;

import async.SuspendFunction;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Tenant;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case contract for retrieving the vehicle classes that are eligible for the given tenant
 */
public interface EligibleVehicleClassQuery extends SuspendFunction<EligibleVehicleClassQuery.EligibleVehicleClassParams, EligibleVehicleClassQuery.EligibleVehicleClassResult> {

    final class EligibleVehicleClassResult {
        private final List<VehicleClass> vehicleClasses;

        public EligibleVehicleClassResult( List<? extends VehicleClass> vehicleClasses) {
            Intrinsics.checkNotNullParameter(vehicleClasses, "vehicleClasses");
            // The list is stored as passed, without a copy, so later changes by the caller show
            // through getVehicleClasses.
            this.vehicleClasses = (List<VehicleClass>)vehicleClasses;
        }

        public final List<VehicleClass> getVehicleClasses() {
            return this.vehicleClasses;
        }
    }

    final class EligibleVehicleClassParams {
        private final Tenant tenant;
        /**
         * In EligibleVehicleClassUseCase a true value removes MOTORCYCLE from the result.
         */
        private final boolean enabled;

        public EligibleVehicleClassParams( Tenant tenant, boolean enabled) {
            Intrinsics.checkNotNullParameter(tenant, "tenant");
            this.tenant = tenant;
            this.enabled = enabled;
        }

        public final Tenant getTenant() {
            return this.tenant;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }
    }
}
