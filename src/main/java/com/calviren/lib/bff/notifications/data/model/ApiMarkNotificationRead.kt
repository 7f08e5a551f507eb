/*
 * Serializes to a JSON object with one required string field, readDateTime.
 */
package com.calviren.lib.bff.notifications.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiMarkNotificationRead(
    val readDateTime: String
)
