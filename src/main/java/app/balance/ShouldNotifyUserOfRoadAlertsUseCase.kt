/*
 * Decides whether to notify the user of road alerts: true only for a registered user with
 * notifications enabled and the road-alerts flag on. The flag is read on the IO dispatcher, and
 * any exception from that read yields true.
 */
package app.balance

import com.calviren.citylink.domain.model.Feature
import gateway.AuthGateway
import gateway.ConfigGateway
import gateway.NotificationGateway
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShouldNotifyUserOfRoadAlertsUseCase(
    private val configRepository: ConfigGateway,
    private val authRepository: AuthGateway,
    private val notificationsRepo: NotificationGateway
) {
    suspend operator fun invoke(): Boolean {
        // The flag is fetched only after both of these checks pass.
        if (!authRepository.isRegistered() || !notificationsRepo.isNotificationsEnabled())
            return false
        else return isRoadAlertFeatureEnabled()
    }

    private suspend fun isRoadAlertFeatureEnabled(): Boolean {
        return try {
            withContext(Dispatchers.IO) {
                configRepository.isFeatureEnabled(Feature.TOGGLE_ROAD_ALERTS_ENABLED)
            }
        } catch (exception: Exception) {
            // Treat the feature as enabled when the flag can't be read
            true
        }
    }
}
