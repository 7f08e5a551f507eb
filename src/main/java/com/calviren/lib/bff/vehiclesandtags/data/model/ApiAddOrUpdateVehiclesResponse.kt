/*
 * Serializable result with a timestamp, identifiers and a list of ApiVehicle entries.
 */
package com.calviren.lib.bff.vehiclesandtags.data.model

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Decoding the Date needs a contextual serializer registered in the format's module.
 */
@Serializable
data class ApiAddOrUpdateVehiclesResponse(
    @Contextual
    val transactionDateTime: Date,
    val interactionId: String? = null,
    val referenceId: String,
    val vehicles: List<ApiVehicle>
)
