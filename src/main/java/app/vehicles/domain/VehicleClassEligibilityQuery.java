package app.vehicles.domain;

import async.SuspendFunction;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Tenant;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use Case contract for retrieving whether a particular vehicle class is eligible.
 */
public interface VehicleClassEligibilityQuery extends SuspendFunction<VehicleClassEligibilityQuery.VehicleClassEligibilityParams, Boolean> {

    final class VehicleClassEligibilityParams {
        private final Tenant tenant;
        private final VehicleClass vehicleClass;

        /**
         * Only tenant goes through Intrinsics.checkNotNullParameter. vehicleClass is stored as given and may be null.
         */
        public VehicleClassEligibilityParams(Tenant tenant, VehicleClass vehicleClass) {
            Intrinsics.checkNotNullParameter(tenant, "tenant");
            this.tenant = tenant;
            this.vehicleClass = vehicleClass;
        }

        public final Tenant getTenant() {
            return tenant;
        }

        public final VehicleClass getVehicleClass() {
            return vehicleClass;
        }
    }
}
