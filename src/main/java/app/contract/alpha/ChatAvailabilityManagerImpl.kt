/*
 * Reports whether support chat is available by reading a dev switch, then a feature flag, from the
 * config gateway on the provider's dispatcher. Chat is available only when both are on, and any
 * non-cancellation failure yields false.
 */
package app.contract.alpha

import app.coroutines.DispatcherProvider
import chat.ChatAvailabilityManager
import com.calviren.citylink.domain.model.DevSwitch
import com.calviren.citylink.domain.model.Feature
import gateway.ConfigGateway
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class ChatAvailabilityManagerImpl(
    private val appConfigRepository: ConfigGateway,
    private val coroutineContextProvider: DispatcherProvider,
) : ChatAvailabilityManager, AlphaContract {

    override suspend fun isAvailable():
        Boolean = try {
        withContext(coroutineContextProvider.getDispatcher()) {
            val devSwitchOn =
                appConfigRepository
                    .isDevSwitchOn(DevSwitch.CHAT)
            // When the dev switch is off, this returns false without querying the feature flag.
            if (!devSwitchOn) return@withContext false
            appConfigRepository
                .isFeatureEnabled(
                    Feature
                        .TOGGLE_SUPPORT_CHAT_ENABLED,
                )
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of being reported as
        // unavailable.
        throw e
    } catch (_: Exception) {
        false
    }

    // AlphaContract and ChatAvailabilityManager both declare get; both answer availability.
    override suspend fun get(): Boolean = isAvailable()
}
