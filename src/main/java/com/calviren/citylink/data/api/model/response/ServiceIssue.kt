/*
 * Records an issue message, the service instance it came from, and exception text.
 */
package com.calviren.citylink.data.api.model.response

data class ServiceIssue(
    val message: String,
    val messageSource: ServiceInstanceDetails,
    val exceptionInformation: String
)
