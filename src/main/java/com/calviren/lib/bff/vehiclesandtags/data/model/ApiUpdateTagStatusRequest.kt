/*
 * Same fields as the lost/stolen request, plus an optional faulty vehicle id.
 */
package com.calviren.lib.bff.vehiclesandtags.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every caller must supply all five values.
 */
@Serializable
internal data class ApiUpdateTagStatusRequest(
    @SerialName("id") val id: String,
    @SerialName("newTagState") val newTagState: String,
    @SerialName("serialNumber") val serialNumber: String?,
    @SerialName("internalSerialNumber") val internalSerialNumber: String?,
    @SerialName("faultyVehicleId") val faultyVehicleId: String?
)
