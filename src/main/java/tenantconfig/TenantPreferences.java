package tenantconfig;

import com.calviren.lib.linktdomain.model.Tenant;

/**
 * Where the tenant the user last chose is kept between launches; null when none was chosen.
 */
public interface TenantPreferences {

    Tenant getTenant();

    void setTenant(Tenant tenant);
}
