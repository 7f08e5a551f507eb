/*
 * Pairs a notification topic with its subscription flag and optional road notification
 * preferences, which default to null.
 */
package com.calviren.citylink.data.api.model.response

import com.calviren.lib.bff.notifications.data.model.ApiRoadNotificationPreferences

data class ApiNotificationPreference(
    val topic: ApiNotificationTopic,
    val subscribed: Boolean,
    val notificationPreferences: ApiRoadNotificationPreferences? = null
)
