/*
 * Defines the notification shape decoded with kotlinx.serialization, with optional asset
 * attributes nested inside.
 */
package com.calviren.lib.bff.notifications.data.model

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any key still decodes, to null or false.
 */
@Serializable
data class ApiNotification(
    val notificationType: String? = null,
    val topic: ApiNotificationTopic? = null,
    @Contextual val publishTimestamp: Date? = null,
    val message: String? = null,
    val read: Boolean = false,
    val attributes: ApiRoadAssetAttributes? = null
) {
    /**
     * Contextual Date fields decode only when the serializers module supplies a Date serializer.
     */
    @Serializable
    class ApiRoadAssetAttributes(
        val assetId: String? = null,
        @Contextual val incidentTime: Date? = null,
        val assetTimeZone: String? = null,
        val incidentTimeLocal: String? = null
    )
}
