/*
 * Picks one of four confirmation message resources from the isPortable flag and the tenant.
 */
package app.vehicles.confirmation;

import com.calviren.citylink.StringResources;
import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.jvm.internal.Intrinsics;

/**
 * Translates a Tenant to the appropriate confirmation screen string resource.
 */
public final class TenantResourceMapper {
    public final int getTenantResId(int isPortable, Tenant tenant) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        // Only the exact value 1 picks the first pair, so 0 and 2 both fall through: (1,
        // LINKT_NSW) gives tenantMessageOneNsw, and (0, any other tenant) gives tenantMessage.
        return isPortable == 1
                ? (tenant == Tenant.LINKT_NSW ? StringResources.tenantMessageOneNsw : StringResources.tenantMessageOne)
                : (tenant == Tenant.LINKT_NSW ? StringResources.tenantMessageNsw : StringResources.tenantMessage);
    }
}
