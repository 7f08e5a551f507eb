/*
 * Decides whether the rewards terms should be shown. It waits for the user's profile, then fetches
 * the app config and looks up a membership config for the profile's tenant. A config that is found
 * becomes TncShown, which carries that config. If none is found, or if any non-cancellation error
 * occurs, the result is TncDismissed.
 */
package app.rewards.membership

import gateway.AccountGateway
import gateway.ConfigGateway
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class GetBriroNexConfigUseCaseImpl(
    private val profileRepository: AccountGateway,
    private val configRepository: ConfigGateway
) : RewardsTncStore {

    override suspend fun execute(action: Unit): RewardsTncStore.RewardsTncAction {
        return try {
            withContext(Dispatchers.Default) {
                // The profile is awaited first because its tenant is the key for the config lookup
                // below.
                val profile = profileRepository.getProfile().await()
                val config = configRepository.fetchConfig()
                // The membership config is looked up by the profile's tenant
                val tncConfig = config.rewardsTenantMembershipConfigs?.getBriroNexConfig(
                    profile.tenant
                )
                if (tncConfig != null) {
                    RewardsTncStore.RewardsTncAction.TncShown(
                        tncConfig
                    )
                } else {
                    RewardsTncStore.RewardsTncAction.TncDismissed.INSTANCE
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the general Exception branch below does not turn a
            // cancelled coroutine into a normal dismissal.
            throw e
        } catch (e: Exception) {
            RewardsTncStore.RewardsTncAction.TncDismissed.INSTANCE
        }
    }
}
