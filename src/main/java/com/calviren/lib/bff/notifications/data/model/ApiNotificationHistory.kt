/*
 * Serializable holder whose single history field carries a list of ApiNotification entries.
 */
package com.calviren.lib.bff.notifications.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiNotificationHistory(
  val history: List<ApiNotification>
)
