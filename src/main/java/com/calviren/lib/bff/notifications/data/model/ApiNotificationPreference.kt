/*
 * Serializable model that pairs an ApiNotificationTopic with a subscribed flag and optional
 * ApiRoadNotificationPreferences.
 */
package com.calviren.lib.bff.notifications.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The road preferences field is read from and written to the JSON key notificationPreferences, and
 * is null when that key is absent.
 */
@Serializable
data class ApiNotificationPreference(
  val topic: ApiNotificationTopic,
  val subscribed: Boolean,
  @SerialName("notificationPreferences")
  val roadNotificationPreferences: ApiRoadNotificationPreferences? = null
)
