/*
 * Gson model for a vehicle's registration, state, plate type and last detection time.
 */
package com.calviren.citylink.data.api.model.response.vehicle

import java.util.Date

import com.google.gson.annotations.SerializedName

data class ApiLastDetectedVehicleInfo(
    @field:SerializedName("registrationNumber") val registrationNumber: String,
    @field:SerializedName("stateOfRegistration") val stateOfRegistration: String,
    @field:SerializedName("plateType") val plateType: String,
    @field:SerializedName("lastDetectionDateTime") val lastDetectionDateTime: Date,
    @field:SerializedName("isVehicleOnAccount") val isVehicleOnAccount: String
)
