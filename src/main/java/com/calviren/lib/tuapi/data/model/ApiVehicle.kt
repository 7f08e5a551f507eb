/*
 * Describes a vehicle by make and model, an optional id, and a registration number with its
 * issuing state.
 */
package com.calviren.lib.tuapi.data.model

import com.google.gson.annotations.SerializedName

data class ApiVehicle(
    @SerializedName("vehicleModel") val vehicleModel: ApiVehicleMakeAndModel,
    @SerializedName("vehicleId") val vehicleId: String?,
    @SerializedName("registrationNumber") val registrationNumber: String,
    @SerializedName("registrationState") val registrationState: ApiState
)
