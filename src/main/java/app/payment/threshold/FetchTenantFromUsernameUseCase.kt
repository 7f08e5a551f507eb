/*
 * Looks up the tenant for a username. It first checks the gateway's record of the last user who
 * interacted and only calls checkUserExists when that record is missing or holds another username.
 * Any exception thrown during the remote lookup is turned into TenantLookupError. TenantFound can
 * carry a null tenant when the server gives no tenant id.
 */
package app.payment.threshold

import com.calviren.citylink.domain.model.usermanagement.CheckUserResult
import com.calviren.lib.bff.common.mapper.TenantMapper
import com.calviren.lib.linktdomain.model.Tenant
import gateway.SignUpGateway
import kotlinx.coroutines.rx2.await

class FetchTenantFromUsernameUseCase(private val userManagementRepository: SignUpGateway) {

    /**
     * Found (possibly with a null tenant), lookup failure, or no such user.
     */
    sealed class TenantLookupResult {
        class TenantFound(val tenant: Tenant?, val legacy: Boolean) : TenantLookupResult()
        object TenantLookupError : TenantLookupResult()
        object TenantNotFound : TenantLookupResult()
    }

    suspend fun execute(username: String): TenantLookupResult {
        val localTenant = userManagementRepository.getLastInteractedUsername()

        return when {
            // Cache hit needs an exact, case-sensitive username match.
            localTenant != null && localTenant.username == username -> TenantLookupResult.TenantFound(
                localTenant.tenant,
                localTenant.isLegacy)
            else -> {
                // Only the remote path is wrapped, so failures of the local lookup on the line
                // above propagate to the caller.
                try {
                    getTenantFromApi(username)
                } catch(e: Exception) {
                    TenantLookupResult.TenantLookupError
                }
            }
        }
    }

    private suspend fun getTenantFromApi(username: String): TenantLookupResult {
        // await suspends until the Rx source yields. An error surfaces as an exception that
        // execute catches.
        return when (val checkUserResult = userManagementRepository.checkUserExists(username, false).await()) {
            is CheckUserResult.UserExists -> {
                // A null tenant id skips mapping and yields TenantFound with a null tenant.
                val tenant = checkUserResult.tenant?.let {
                    TenantMapper.INSTANCE.mapIdToTenant(
                        it
                    )
                }
                TenantLookupResult.TenantFound(tenant, checkUserResult.isLegacy)
            }

            is CheckUserResult.UserDoesNotExist -> {
                TenantLookupResult.TenantNotFound
            }
        }
    }
}
