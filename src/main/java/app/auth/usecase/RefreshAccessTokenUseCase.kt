/*
 * Picks a string from the auth gateway based on the saved legacy flag, running on the IO
 * dispatcher. Legacy users get getAccessToken and all others get getUserId.
 */
package app.auth.usecase

import app.datastore.AppDataStore
import gateway.AuthGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class RefreshAccessTokenUseCase(
    private val dataStore: AppDataStore,
    private val authRepository: AuthGateway,
) {

    suspend fun refreshAccessToken(): String {
        return withContext(Dispatchers.IO) {
            val legacy = dataStore.getLegacyUser()
            Timber.i("Refreshing with tokens using legacy auth? $legacy")
            if (legacy) {
                authRepository.getAccessToken()
            } else {
                authRepository.getUserId()
            }
        }
    }
}
