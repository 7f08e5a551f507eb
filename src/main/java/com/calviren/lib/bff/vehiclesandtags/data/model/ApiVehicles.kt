/*
 * Wraps a list of ApiVehicle records; vehicles has no default, so decoding requires that key.
 */
package com.calviren.lib.bff.vehiclesandtags.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiVehicles(
    val vehicles: List<ApiVehicle>
)
