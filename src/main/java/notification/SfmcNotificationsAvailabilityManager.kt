package notification

import com.calviren.citylink.domain.model.Feature
import gateway.ConfigGateway

/** Whether notifications go through the marketing cloud: the remote feature toggle toggleSfmcNotificationsEnabled. */
class SfmcNotificationsAvailabilityManager(private val configGateway: ConfigGateway) : NotificationsDependencies {
    override suspend fun get(): Boolean = configGateway.isFeatureEnabled(Feature.TOGGLE_SFMC_NOTIFICATIONS_KEY)
}
