/*
 * Carries origin, destination and waypoints as plain strings for a directions request.
 */
package com.calviren.citylink.data.api.model.googleapis

data class GoogleMapDirectionRequestPayload(
    val origin: String,
    val destination: String,
    val waypoints: String
)
