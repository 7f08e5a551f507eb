/*
 * Builds the list of vehicle classes offered to a tenant by walking every VehicleClass value in
 * declaration order and dropping any class that either rule excludes: the tenant rule or the
 * motorcycle flag. The result is returned straight from execute, and the Continuation argument is
 * not used.
 */
package app.vehicles.domain;

import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.Tenant;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class EligibleVehicleClassUseCase implements EligibleVehicleClassQuery {
    @Override
    public Object execute(
        EligibleVehicleClassQuery.EligibleVehicleClassParams params,
        Continuation<? super EligibleVehicleClassQuery.EligibleVehicleClassResult> continuation
    ) {

        Iterable<?> allClasses = (Iterable<?>) ArraysKt.toList(VehicleClass.values());
        List<VehicleClass> eligibleClasses = new ArrayList<>();

        boolean excluded;
        for (Object element : allClasses) {
            VehicleClass vehicleClass = (VehicleClass) element;
            // A class is kept only when both checks return false; for LINKT_NSW,
            // LIGHT_COMMERCIAL_VEHICLE and MOTORCYCLE are dropped, and with enabled true
            // MOTORCYCLE is dropped for every tenant.
            if (!this.isExcludedForTenant(params.getTenant(), vehicleClass) && !this.isExcludedMotorcycle(params.isEnabled(), vehicleClass)) {
                excluded = false;
            } else {
                excluded = true;
            }

            if (!excluded) {
                eligibleClasses.add(vehicleClass);
            }
        }

        return new EligibleVehicleClassQuery.EligibleVehicleClassResult(eligibleClasses);
    }

    private final boolean isExcludedMotorcycle(boolean isEnabled, VehicleClass vehicleClass) {
        // Excludes only when the flag is true and the class is MOTORCYCLE.
        return isEnabled && vehicleClass == VehicleClass.MOTORCYCLE;
    }

    // Light commercial vehicles and motorcycles are not offered for LINKT_NSW
    private final boolean isExcludedForTenant(Tenant tenant, VehicleClass vehicleClass) {
        return tenant == Tenant.LINKT_NSW && vehicleClass == VehicleClass.LIGHT_COMMERCIAL_VEHICLE || tenant == Tenant.LINKT_NSW && vehicleClass == VehicleClass.MOTORCYCLE;
    }
}
