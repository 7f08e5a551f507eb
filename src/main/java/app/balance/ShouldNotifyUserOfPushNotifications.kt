/*
 * Decides whether to prompt the user about push notifications: true only when notifications are
 * off, biometrics are off, and the road-alerts flag reads as on. The flag is read on the IO
 * dispatcher, and a failed read counts as on.
 */
package app.balance

import com.calviren.citylink.domain.model.Feature
import gateway.AuthGateway
import gateway.ConfigGateway
import gateway.NotificationGateway
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShouldNotifyUserOfPushNotifications(
    private val notificationsRepo: NotificationGateway,
    private val authRepository: AuthGateway,
    private val configRepository: ConfigGateway
) {
    suspend operator fun invoke(): Boolean {
        // Notifications that are already enabled end the check before any config read.
        if (notificationsRepo.isNotificationsEnabled()) return false
        return if (!authRepository.isBiometricEnabled()) {
            isRoadAlertFeatureEnabled()
        } else false
    }

    private suspend fun isRoadAlertFeatureEnabled(): Boolean {
        return try {
            withContext(Dispatchers.IO) {
                configRepository.isFeatureEnabled(Feature.TOGGLE_ROAD_ALERTS_ENABLED)
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown so a cancelled caller stops instead of receiving true.
            if (exception is CancellationException) throw exception
            // Treat the feature as enabled when the flag can't be read
            true
        }
    }
}
