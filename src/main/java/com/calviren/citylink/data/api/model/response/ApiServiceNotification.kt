/*
 * Holds one service notification read from JSON by Gson, with each property bound to the key named
 * in its annotation.
 */
package com.calviren.citylink.data.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * The event times, publish timestamp and priority stay raw strings, and nothing here parses them.
 */
data class ApiServiceNotification(
    @SerializedName("topic")
    val topic: ApiTopic,
    @SerializedName("notificationType")
    val notificationType: String,
    @SerializedName("eventUID")
    val eventUID: String,
    @SerializedName("eventStart")
    val eventStart: String,
    @SerializedName("eventEnd")
    val eventEnd: String,
    @SerializedName("publishTimestamp")
    val publishTimestamp: String,
    @SerializedName("priority")
    val priority: String,
    @SerializedName("message")
    val message: String
)
