/*
 * Signs the user out as one Completable, which runs on the IO scheduler once subscribed. It first
 * waits for the transaction cache's sync state, then deregisters notifications. After that it
 * clears preferences, suspends the session, records the account id, evicts tenant config, and
 * finally calls the auth and account gateways.
 */
package account

import app.analytics2.AnalyticsTracker
import gateway.AccountGateway
import gateway.AccountStatusGateway
import gateway.AuthGateway
import gateway.ConfigGateway
import gateway.PreferenceStore
import kotlinx.coroutines.runBlocking
import notification.RegisterNotificationsUseCase
import transactioncache.TransactionCache
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class SignOut(
    private val authRepository: AuthGateway,
    private val notificationRegistrationUseCase: RegisterNotificationsUseCase,
    private val userRepository: PreferenceStore,
    private val sessionRepository: AccountStatusGateway,
    private val configRepository: ConfigGateway,
    private val transactionsRepository: TransactionCache,
    private val profileRepository: AccountGateway,
    private val analyticsComponent: AnalyticsTracker
) {

    fun execute(): Completable {
        // If the sync-state or deregistration Completable errors, the doOnComplete cleanup is
        // skipped and the error goes to the subscriber.
        return transactionsRepository
            .getSyncState()
            .andThen(notificationRegistrationUseCase.deregisterNotifications())
            .doOnComplete {
                userRepository.clearPreferences()
                sessionRepository.suspend()

                // The account id is read here, before clearAccountData runs below, so this must
                // stay ahead of the runBlocking block.
                analyticsComponent.trackWebScreen(profileRepository.getAccountId())
                configRepository.evictTenantConfig(null)

                // Blocks the completing thread until the suspend cleanup is done
                runBlocking {
                    authRepository.refreshTokens()
                    profileRepository.clearAccountData()
                }
            }
            .subscribeOn(Schedulers.io())
    }
}
