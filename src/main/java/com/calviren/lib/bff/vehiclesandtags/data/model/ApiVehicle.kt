/*
 * Describes one vehicle decoded by kotlinx.serialization: its plate, model, plate type, start and
 * end dates, and whether a tag is required.
 */
package com.calviren.lib.bff.vehiclesandtags.data.model

import com.calviren.lib.bff.common.data.model.ApiVehicleModel
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class ApiVehicle(
    val id: String? = null,
    val state: String? = null,
    val lpn: String? = null,
    val vehicleModel: ApiVehicleModel? = null,
    val plateType: String? = null,
    @Contextual val startDate: Date? = null,
    @Contextual val endDate: Date? = null,
    val tagRequired: Boolean? = null
)
