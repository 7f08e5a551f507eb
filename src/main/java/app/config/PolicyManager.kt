/*
 * Maps each NavTarget to one boolean in AppDataStore: applyPolicy writes the given
 * isMaintenanceMode value into that target's flag and isPolicyApplicable reads the same flag back.
 */
package app.config

import app.auth.state.NavTarget
import app.datastore.AppDataStore
import gateway.PolicyGateway

/**
 * Each NavTarget has one flag in AppDataStore that records the user has seen that feature.
 */
class PolicyManager(
    private val dataStore: AppDataStore
) : PolicyGateway {

    override suspend fun applyPolicy(target: NavTarget, isMaintenanceMode: Boolean) {
        // Each target pairs a setter here with the matching getter below, so a new NavTarget needs
        // a branch in both whens, and the expression-bodied one below fails to compile without it.
        when (target) {
            NavTarget.REWARDS -> dataStore.setHasViewedRewards(isMaintenanceMode)
            NavTarget.MORE -> dataStore.setHasViewedNotificationFeature(isMaintenanceMode)
            NavTarget.NOTIFICATION_SETTINGS -> dataStore.setNotificationSettings(isMaintenanceMode)
            NavTarget.ROAD_ALERT -> dataStore.setRoadAlertNotificationSetUp(isMaintenanceMode)
        }
    }

    override fun isPolicyApplicable(target: NavTarget): Boolean =
        when (target) {
            NavTarget.REWARDS -> dataStore.getHasViewedRewards()
            NavTarget.MORE -> dataStore.getHasViewedNotificationFeature()
            NavTarget.NOTIFICATION_SETTINGS -> dataStore.getNotificationSettings()
            NavTarget.ROAD_ALERT -> dataStore.getRoadAlertNotificationSetUp()
        }
}
