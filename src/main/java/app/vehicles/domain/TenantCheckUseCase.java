/*
 * Declares a suspend-style check that takes a Tenant and answers true or false.
 */
package app.vehicles.domain;

import com.calviren.lib.linktdomain.model.Tenant;

public interface TenantCheckUseCase
        extends async.SuspendFunction<Tenant, Boolean> {
}
