/*
 * Maps vehicle classes to string resource IDs for labels, with a general label set that varies by
 * tenant and an eTag label set that does not, and builds a person's display name from given and
 * family names.
 */
package viewutil;

import com.calviren.citylink.StringResources;
import app.resources2.StringIds;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.PersonalInfo;
import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleClassHelper {

    /**
     * Return the vehicle class label given a tenant. LinktNSW uses different labels from other
     * tenants.
     */
    public static final int getVehicleClassLabel(VehicleClass vehicleClass, Tenant tenant) {
        Intrinsics.checkNotNullParameter(vehicleClass, "<this>");
        // Only CAR and HEAVY_COMMERCIAL_VEHICLE depend on the tenant; a null tenant or any tenant
        // other than LINKT_NSW gets the general label.
        switch (vehicleClass) {
            case CAR:
                return tenant == Tenant.LINKT_NSW ? StringResources.vehicleClassCarNsw : StringResources.vehicleClassCar;
            case LIGHT_COMMERCIAL_VEHICLE:
                return StringResources.vehicleClassLightCommercial;
            case HEAVY_COMMERCIAL_VEHICLE:
                return tenant == Tenant.LINKT_NSW ? StringResources.vehicleClassHeavyCommercialNsw : StringResources.vehicleClassHeavyCommercial;
            case MOTORCYCLE:
                return StringResources.vehicleClassMotorcycle;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Bit 0 of mask marks the tenant as omitted, so it becomes null and the general labels apply;
     * e.g. mask 1 with CAR returns vehicleClassCar.
     */
    public static int getVehicleClassLabel$default(VehicleClass vehicleClass, Tenant tenant, int mask, Object unused) {
        if ((mask & 1) != 0) {
            tenant = null;
        }
        return getVehicleClassLabel(vehicleClass, tenant);
    }

    /**
     * The label used for a vehicle class on eTag screens; it does not vary by tenant.
     */
    public static final int getVehicleClassLabelForTag(VehicleClass vehicleClass) {
        Intrinsics.checkNotNullParameter(vehicleClass, "vehicleClass");
        switch (vehicleClass) {
            case CAR:
                // On eTag screens CAR uses the generic vehicle label.
                return StringIds.eTagVehicleClassVehicle;
            case LIGHT_COMMERCIAL_VEHICLE:
                return StringIds.eTagVehicleClassLightCommercial;
            case HEAVY_COMMERCIAL_VEHICLE:
                return StringIds.eTagVehicleClassHeavyCommercial;
            case MOTORCYCLE:
                return StringIds.eTagVehicleClassMotorcycle;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final String getFullName(PersonalInfo personalInfo) {
        Intrinsics.checkNotNullParameter(personalInfo, "<this>");
        // The names are joined with one space, e.g. "Ann" and "Lee" give "Ann Lee"; stringPlus
        // writes a null name as the text "null".
        return Intrinsics.stringPlus(personalInfo.getGivenName(), Intrinsics.stringPlus(" ", personalInfo.getFamilyName()));
    }
}
