/*
 * Suspends the session and clears account data, optionally writing a soft-logout flag first, then
 * updates tokens; it must be called from a coroutine.
 */
package account

import app.datastore.AppDataStore
import gateway.AccountGateway
import gateway.AccountStatusGateway
import gateway.AuthGateway

class SoftSignOut(
    private val authRepository: AuthGateway,
    private val dataStore: AppDataStore,
    private val sessionRepository: AccountStatusGateway,
    private val profileRepository: AccountGateway
) {

    suspend fun execute(softLogout: Boolean) {
        sessionRepository.suspend()
        // With softLogout false, no flag is written at all.
        if(softLogout) {
            dataStore.setSoftLogout(true)
        }
        profileRepository.clearAccountData()
        authRepository.updateTokens()
    }
}
