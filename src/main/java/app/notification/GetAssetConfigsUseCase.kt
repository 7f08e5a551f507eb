/*
 * Returns the notification road-asset configs, choosing the gateway call by the current profile:
 * non-legacy users get getAssetConfigs, legacy users fetchAssetConfigs.
 */
package app.notification

import com.calviren.lib.linktdomain.model.notifications.NotificationRoadAssets
import kotlinx.coroutines.rx2.await
import gateway.AccountGateway
import gateway.NotificationGateway

class GetAssetConfigsUseCase(
    private val profileRepository: AccountGateway,
    private val notificationsRepository: NotificationGateway
) {

    suspend fun execute(): NotificationRoadAssets {
        // The profile is awaited first because its legacy flag decides which call follows.
        val profile = profileRepository.getProfile().await()

        return if (!profile.isLegacyUser) {
            notificationsRepository.getAssetConfigs()
        } else {
            notificationsRepository.fetchAssetConfigs()
        }
    }
}
