package com.calviren.citylink.data.api.model.response.vehicle

import java.util.Date

import rd.c_2

/**
 * isVehicleOnAccount is typed String, so callers compare its text rather than testing a Boolean.
 */
data class ApiLastDetectedVehicleInfo(
    @field:c_2("registrationNumber") val registrationNumber: String,
    @field:c_2("stateOfRegistration") val stateOfRegistration: String,
    @field:c_2("plateType") val plateType: String,
    @field:c_2("lastDetectionDateTime") val lastDetectionDateTime: Date,
    @field:c_2("isVehicleOnAccount") val isVehicleOnAccount: String
)
