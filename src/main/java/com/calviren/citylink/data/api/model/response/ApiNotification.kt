/*
 * Models one notification whose fields are mapped by Gson names, with optional nested road-asset
 * attributes annotated for kotlinx.serialization instead.
 */
package com.calviren.citylink.data.api.model.response

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Attributes is the only nullable field here, defaulting to null.
 */
data class ApiNotification(
    @SerializedName("notificationType")
    val notificationType: String,
    @SerializedName("topic")
    val topic: ApiTopic,
    @SerializedName("publishTimestamp")
    val publishTimestamp: Date,
    @SerializedName("message")
    val message: String,
    @SerializedName("read")
    val read: Boolean,
    @SerializedName("attributes")
    val attributes: LegacyApiRoadAssetAttributes? = null,
) {
    /**
     * Decoding with kotlinx.serialization needs a contextual Date serializer registered in the
     * SerializersModule; every property defaults to null.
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
