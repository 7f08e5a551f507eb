/*
 * Translates between Tenant constants and their tenant id strings: tenantIdOf holds the fixed
 * table, and fromTenantId searches it in reverse by trying every constant.
 */
package app.mapper;

import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class TenantMapper2 {

    public static final TenantMapper2 INSTANCE = new TenantMapper2();

    private TenantMapper2() {
    }

    public final Tenant fromTenantId(String tenantId) {
        Tenant tenant;
        Intrinsics.checkNotNullParameter(tenantId, "tenantId");
        Tenant[] tenants = Tenant.values();
        int i = 0;
        int length = tenants.length;
        // Scans Tenant.values() in declaration order and stops at the first constant whose id
        // equals the input exactly, case-sensitively.
        while (true) {
            if (i >= length) {
                tenant = null;
                break;
            }
            Tenant candidate = tenants[i];
            if (Intrinsics.areEqual(INSTANCE.tenantIdOf(candidate), tenantId)) {
                tenant = candidate;
                break;
            }
            i++;
        }
        if (tenant == null) {
            // An id that matches no tenant throws instead of returning null.
            throw new IllegalArgumentException("Invalid tenant id: " + tenantId);
        }
        return tenant;
    }

    public final String tenantIdOf(Tenant tenant) {
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        switch (tenant) {
            case LINKT_VIC:
                return "cml";
            case LINKT_QLD:
                return "linktqld";
            case LINKT_NSW:
                return "linktnsw";
            default:
                // A constant with no case here throws, and fromTenantId calls this on each
                // constant it reaches, so that would also stop the reverse lookup.
                throw new NoWhenBranchMatchedException();
        }
    }
}
