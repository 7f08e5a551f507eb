/*
 * Carries a vehicle's model, registration number and state, plus an optional vehicleId that
 * defaults to null when not given.
 */
package com.calviren.citylink.data.api.model.request

import com.calviren.lib.tuapi.data.model.ApiState

data class ApiVehicleRequest(
    val vehicleModel: ApiVehicleModelRequest,
    val registrationNumber: String,
    val registrationState: ApiState,
    val vehicleId: String? = null
)
