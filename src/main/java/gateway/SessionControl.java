package gateway;

/**
 * Adds session teardown on top of the tenant and username accessors.
 */
public interface SessionControl extends TenantSessionGateway {

    void clearSession();

    void logout();

    void expireSession();
}
