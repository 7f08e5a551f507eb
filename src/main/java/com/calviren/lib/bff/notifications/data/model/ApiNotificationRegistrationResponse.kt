/*
 * Serializable response with an optional subscriberKey, which is null when the key is absent.
 */
package com.calviren.lib.bff.notifications.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiNotificationRegistrationResponse(
  val subscriberKey: String? = null
)
