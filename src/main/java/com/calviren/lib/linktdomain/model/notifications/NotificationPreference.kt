/*
 * Describes one notification setting within a group, with its current and default enabled state
 * and optional road preferences.
 */
package com.calviren.lib.linktdomain.model.notifications

import java.util.Objects

data class NotificationPreference(
    val group: NotificationGroup,
    val name: String,
    val metadata: String,
    var enabled: Boolean,
    val enabledByDefault: Boolean,
    val roadNotificationPreferences: RoadNotificationPreferences? = null
) {

    /**
     * Ignores enabledByDefault; the safe cast makes any argument that is not a preference unequal.
     */
    override fun equals(other: Any?): Boolean {
        val notificationPreference = other as? NotificationPreference
        return notificationPreference != null && this.group == notificationPreference.group &&
                this.name == notificationPreference.name &&
                this.metadata == notificationPreference.metadata &&
                this.enabled == notificationPreference.enabled &&
                this.roadNotificationPreferences == notificationPreference.roadNotificationPreferences
    }

    /**
     * Also omits roadNotificationPreferences, yet objects equal under equals still hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(group, name, metadata, enabled)
    }

    /**
     * Every group is a singleton except Unsupported, which keeps its groupName and equals any
     * other Unsupported with that name.
     */
    sealed class NotificationGroup {
        object AccountWarning : NotificationGroup()
        object PaymentOccurringSoon : NotificationGroup()
        object PromotionsAndEvents : NotificationGroup()
        object Road : NotificationGroup()
        object LowBalance : NotificationGroup()
        data class Unsupported(val groupName: String) : NotificationGroup()
    }
}
