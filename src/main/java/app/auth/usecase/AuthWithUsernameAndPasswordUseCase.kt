/*
 * Decides whether a username and password sign-in takes the legacy path, then hands the
 * credentials to the auth gateway. execute runs on the IO dispatcher and reads the current auth
 * state. It combines the config gateway's loaded flag with either a user-existence check or the
 * data store's saved legacy flag. A legacy result calls saveTokens; any other result calls
 * storeCredentials.
 */
package app.auth.usecase

import com.calviren.citylink.domain.exception.InvalidAuthCredentialsException
import com.calviren.citylink.domain.model.usermanagement.CheckUserResult
import com.calviren.lib.linktdomain.model.AuthState
import kotlinx.coroutines.rx2.await
import app.datastore.AppDataStore
import gateway.AuthGateway
import gateway.ConfigGateway
import gateway.SignUpGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthWithUsernameAndPasswordUseCase(
    private val authRepository: AuthGateway,
    private val appConfigRepository: ConfigGateway,
    private val dataStore: AppDataStore,
    private val userManagementRepository: SignUpGateway
) {

    /**
     * A non-null result from the caller is reused, so the signup gateway is only queried when
     * result is null. A missing user ends the sign-in with InvalidAuthCredentialsException instead
     * of returning false.
     */
    private suspend fun checkUserExistsInBff(username: String, result: CheckUserResult?): Boolean {
        val checkUserResult = result ?: userManagementRepository.checkUserExists(username, false).await()
        return when (checkUserResult) {
            CheckUserResult.UserDoesNotExist -> throw InvalidAuthCredentialsException()
            is CheckUserResult.UserExists -> checkUserResult.isLegacy
        }
    }

    /**
     * The flag is exactly what isConfigLoaded returns; no other setting is read here.
     */
    private suspend fun getLegacyAuthEnabled(): Boolean = appConfigRepository.isConfigLoaded()

    suspend fun execute(username: String, password: String, result: CheckUserResult? = null) {
        withContext(Dispatchers.IO) {
            // Without legacy auth enabled, a logged-in user keeps the stored flag and any other user counts as legacy
            val legacy = when (authRepository.getAuthState()) {
                AuthState.LOGGED_IN -> if (getLegacyAuthEnabled()) {
                    checkUserExistsInBff(username, result)
                } else {
                    dataStore.getLegacyUser()
                }
                else -> !getLegacyAuthEnabled() || checkUserExistsInBff(username, result)
            }

            if (legacy) {
                authRepository.saveTokens(username, password)
            } else {
                authRepository.storeCredentials(username, password)
            }
        }
    }
}
