/*
 * Has the same fields as the add-or-update result, but carries a single ApiVehicle.
 */
package com.calviren.lib.bff.vehiclesandtags.data.model

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * An absent interactionId decodes as null; the other fields must be present.
 */
@Serializable
data class ApiDeleteVehicleResponse(
    @Contextual
    val transactionDateTime: Date,
    val interactionId: String? = null,
    val referenceId: String,
    val vehicle: ApiVehicle
)
