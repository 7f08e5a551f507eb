/*
 * Gives a service's current status and message, with the service as an ApiTopic.
 */
package com.calviren.citylink.data.api.model.response

data class ServiceStatus(
    val currentStatus: String,
    val service: ApiTopic,
    val message: String
)
