/*
 * Describes a vehicle model: its class, optional make and model, and a motorbike flag.
 */
package com.calviren.citylink.data.api.model.request

import com.calviren.lib.tuapi.data.model.ApiVehicleClass

data class ApiVehicleModelRequest(
    val vehicleClass:ApiVehicleClass,
    val make:String?,
    val model:String?,
    val isMotorbike:Boolean
)
