/*
 * Names a service and lists its details as KeyValuePair entries.
 */
package com.calviren.citylink.data.api.model.response

data class ServiceInstanceDetails(
    val serviceName: String,
    val serviceDetails: List<KeyValuePair>
)
