package com.calviren.lib.tuapi.data.model

import rd.c_2

/**
 * vehicleClass and year may be null; make, model and isMotorbike are always required.
 */
data class ApiVehicleMakeAndModel(
    @field:c_2("vehicleClass")
    val vehicleClass: ApiVehicleClass?,
    @field:c_2("make")
    val make: String,
    @field:c_2("model")
    val model: String,
    @field:c_2("year")
    val year: Int?,
    @field:c_2("isMotorbike")
    val isMotorbike: Boolean,
)
