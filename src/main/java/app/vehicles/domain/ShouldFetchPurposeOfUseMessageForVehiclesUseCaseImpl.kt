package app.vehicles.domain

import com.calviren.lib.linktdomain.model.Tenant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Impl to determine if given the provided tenant, a call to get the purpose of use message should be made
 * @param tenant a tenant
 * @return true if Linkt QLD, false otherwise
 */

class ShouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl: TenantCheckUseCase {
    /**
     * Only LINKT_QLD yields true. Every other tenant, and any exception raised while switching
     * dispatcher, yields false.
     */
    override suspend fun execute(tenant: Tenant): Boolean =
        try {
            withContext(Dispatchers.IO) {
                tenant == Tenant.LINKT_QLD
            }
        } catch (expected: Exception) {
            Timber.w(expected)
            false
        }
}
