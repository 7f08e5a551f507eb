package com.calviren.lib.tuapi.data.model

import rd.c_2

/**
 * Only vehicleId is nullable; registration number and state are required.
 */
data class ApiVehicle(
    @c_2("vehicleModel") val vehicleModel: ApiVehicleMakeAndModel,
    @c_2("vehicleId") val vehicleId: String?,
    @c_2("registrationNumber") val registrationNumber: String,
    @c_2("registrationState") val registrationState: ApiState
)
