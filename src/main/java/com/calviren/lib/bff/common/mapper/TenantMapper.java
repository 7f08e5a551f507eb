/*
 * Translates between Tenant values and their API id strings through a stateless INSTANCE.
 * mapToApiId is the only table of ids. mapIdToTenant inverts it by scanning the Tenant values and
 * comparing each mapped id, so a new tenant needs just a new case there.
 */
package com.calviren.lib.bff.common.mapper;

import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Map API representations of tenants to and from shareable domain models.
 */
public final class TenantMapper {
    public static final TenantMapper INSTANCE = new TenantMapper();

    private TenantMapper() {
    }

    public final Tenant mapIdToTenant(String tenantId) {
        Tenant tenant;
        Intrinsics.checkNotNullParameter(tenantId, "tenantId");
        Tenant[] values = Tenant.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                tenant = null;
                break;
            }
            tenant = values[i];
            // The comparison is exact and case-sensitive, so "LinktVic" matches nothing; the first
            // tenant in declaration order whose id matches is returned.
            if (Intrinsics.areEqual(INSTANCE.mapToApiId(tenant), tenantId)) {
                break;
            }
            i++;
        }
        if (tenant != null) {
            return tenant;
        }
        // An unknown id throws here instead of returning null.
        throw new IllegalArgumentException("Invalid tenant id: " + tenantId);
    }

    public final String mapToApiId(Tenant tenant) {
        String apiId;
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        switch (tenant) {
            case LINKT_VIC:
                apiId = "linktvic";
                break;
            case LINKT_QLD:
                apiId = "linktqld";
                break;
            case LINKT_NSW:
                apiId = "linktnsw";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return apiId;
    }

}
