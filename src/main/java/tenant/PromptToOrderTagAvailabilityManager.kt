package tenant

import com.calviren.lib.linktdomain.model.Tenant

/**
 * Whether the prompt to order a tag is offered for a tenant.
 */
interface PromptToOrderTagAvailabilityManager {
    suspend fun checkTenant(requestedTenant: Tenant): Boolean
}
