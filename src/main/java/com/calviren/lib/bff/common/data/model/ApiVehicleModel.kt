/*
 * Serializable vehicle description in which make and model may be absent.
 */
package com.calviren.lib.bff.common.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiVehicleModel(
    val make: String? = null,
    val model: String? = null,
    @SerialName("class")
    val vehicleClass: String,
)
