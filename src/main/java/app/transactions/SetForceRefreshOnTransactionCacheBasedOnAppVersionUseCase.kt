/*
 * Stores in AppDataStore whether cached transactions must be force refreshed after an app update,
 * based on IsNewerAppVersionUseCase: Newer sets the flag true, NotNewer sets it false, and a
 * result other than these two leaves the stored value unchanged. The check and the write run on
 * Dispatchers.Default.
 */
package app.transactions

import app.datastore.AppDataStore
import app.version.IsNewerAppVersionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetForceRefreshOnTransactionCacheBasedOnAppVersionUseCase(
    private val dataStore: AppDataStore,
    private val isNewerAppVersionUseCase: IsNewerAppVersionUseCase,
) {

    suspend fun execute() {
        withContext(Dispatchers.Default) {
            val appVersionCheckResult = isNewerAppVersionUseCase.check()
            when {
                appVersionCheckResult == IsNewerAppVersionUseCase.Result.Newer ->
                    dataStore.setForceRefreshTransactionsAppUpdate(true)
                appVersionCheckResult == IsNewerAppVersionUseCase.Result.NotNewer ->
                    dataStore.setForceRefreshTransactionsAppUpdate(false)
            }
        }
    }
}
