package gateway;

import com.calviren.lib.linktdomain.model.Tenant;

/**
 * Basic session data for the current user and tenant.
 */
public interface TenantSessionGateway {
    /**
     * Both accessors are synchronous. SessionControl and AccountGateway inherit them.
     */
    Tenant getTenant();

    String getUsername();
}
