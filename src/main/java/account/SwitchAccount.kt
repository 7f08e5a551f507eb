/*
 * Switches the user to another account and reports the outcome as a SwitchResult. It looks up the
 * current account's summary, deregisters notifications, loads the new account's profile and resets
 * per-account caches, then registers notifications for that profile. Failures in either
 * notification step are ignored. Any other failure calls closeAccount with the original account
 * and returns SwitchFailed.
 */
package account

import app.analytics2.AnalyticsTracker
import app.balance2.BalanceViewModel
import app.rewards3.BriroNexRepository
import com.calviren.lib.linktdomain.model.AccountSummary
import com.calviren.lib.linktdomain.model.Profile
import kotlinx.coroutines.rx2.await
import gateway.AccountGateway
import gateway.AccountStatusGateway
import gateway.CounterGateway
import gateway.EtagGateway
import gateway.PreferenceStore
import gateway.TripGateway
import notification.RegisterNotificationsUseCase

class SwitchAccount(
    private val profileRepository: AccountGateway,
    private val sessionRepository: AccountStatusGateway,
    private val notificationRegistrationUseCase: RegisterNotificationsUseCase,
    private val etagRepository: EtagGateway,
    private val marketingRepository: CounterGateway,
    private val analyticsComponent: AnalyticsTracker,
    private val userRepository: PreferenceStore,
    private val tripsRepository: TripGateway,
    private val briroNexRepository: BriroNexRepository,
    private val accountBalanceInitializerComponent: BalanceViewModel
) {

    /**
     * Switched and AlreadySelected carry no data; SwitchFailed holds the throwable caught by
     * execute's outer block.
     */
    sealed class SwitchResult {
        object Switched : SwitchResult()
        object AlreadySelected : SwitchResult()

        data class SwitchFailed(val reason: Throwable) : SwitchResult()
    }

    suspend fun execute(currentProfile: Profile, accountToSwitch: AccountSummary): SwitchResult {
        // first throws if no summary matches the profile's account id; because this is outside the
        // try, that exception reaches the caller rather than becoming SwitchFailed.
        val currentAccount = profileRepository.getAccountSummaries().first { it.accountId == currentProfile.account.accountId }
        if (accountToSwitch == currentAccount) {
            return SwitchResult.AlreadySelected
        }

        analyticsComponent.trackWebScreen(currentProfile.account.accountId)

        try {
            notificationRegistrationUseCase.deregisterNotifications().await()
        } catch (e: Throwable) {
            // Fail silently, we still want user to be able to switch
        }

        try {
            // From here on, any throw lands in the outer catch, which reverts to currentAccount.
            profileRepository.closeAccount(accountToSwitch)
            val newAccountProfile = profileRepository.getProfile().await()
            accountBalanceInitializerComponent.showLoading(true)
            analyticsComponent.trackWebScreen(currentAccount.accountId)
            analyticsComponent.trackScreen(accountToSwitch.accountId)

            etagRepository.clearEtags()
            marketingRepository.reset()
            sessionRepository.reactivate()
            tripsRepository.clearTripCache()
            // The other account starts with every banner shown again, as after sign-out.
            userRepository.clearPreferences()
            briroNexRepository.refreshMembership()

            try {
                // Uses the profile fetched after closeAccount, so registration targets the
                // switched-to account.
                notificationRegistrationUseCase.registerNotifications(newAccountProfile).await()
            } catch (e: Throwable) {
                // Fail silently, we still want user to be able to switch

            }

            return SwitchResult.Switched
        } catch (e: Throwable) {
            // An exception thrown by this revert call is not caught and escapes execute.
            profileRepository.closeAccount(currentAccount)
            return SwitchResult.SwitchFailed(e)
        }
    }
}
