/*
 * Holds the same three fields as ServiceStatus plus the notification for the issue event.
 */
package com.calviren.citylink.data.api.model.response

data class DetailedServiceStatus(
    val currentStatus: String,
    val service: ApiTopic,
    val message: String,
    val issueEventInformation: ApiServiceNotification
)
