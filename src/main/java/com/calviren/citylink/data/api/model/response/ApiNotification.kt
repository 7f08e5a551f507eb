package com.calviren.citylink.data.api.model.response

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import rd.c_2

/**
 * Only attributes is optional, defaulting to null when a notification carries no road asset
 * details.
 */
data class ApiNotification(
    @c_2("notificationType")
    val notificationType: String,
    @c_2("topic")
    val topic: ApiTopic,
    @c_2("publishTimestamp")
    val publishTimestamp: Date,
    @c_2("message")
    val message: String,
    @c_2("read")
    val read: Boolean,
    @c_2("attributes")
    val attributes: LegacyApiRoadAssetAttributes? = null,
) {
    /**
     * incidentTime is marked Contextual because kotlinx.serialization has no built-in Date
     * serializer; one must be registered.
     */
    @Serializable
    data class LegacyApiRoadAssetAttributes(
        val assetId: String? = null,
        @Contextual
        val incidentTime: Date? = null,
        val assetTimeZone: String? = null,
        val incidentTimeLocal: String? = null,
    )
}
