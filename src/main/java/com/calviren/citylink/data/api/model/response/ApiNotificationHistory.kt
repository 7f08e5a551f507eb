/*
 * Wraps the notification list that Gson maps from the "history" key.
 */
package com.calviren.citylink.data.api.model.response

import com.google.gson.annotations.SerializedName

data class ApiNotificationHistory(
    @SerializedName("history")
    val history: List<ApiNotification>,
)
