package gateway;

import com.calviren.lib.linktdomain.model.Tenant;

/**
 * Adds session teardown on top of the tenant and username accessors.
 */
public interface SessionControl extends TenantSessionGateway {

    void clearSession();

    void logout();

    void expireSession();

    /** Puts back the tenant that clearSession dropped (a sign-in that failed keeps the session it had). */
    void restoreTenant(Tenant tenant);
}
