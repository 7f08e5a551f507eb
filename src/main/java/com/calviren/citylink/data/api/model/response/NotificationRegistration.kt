/*
 * Holds a single notification type string for a registration record.
 */
package com.calviren.citylink.data.api.model.response

data class NotificationRegistration(
    val notificationType: String
)
