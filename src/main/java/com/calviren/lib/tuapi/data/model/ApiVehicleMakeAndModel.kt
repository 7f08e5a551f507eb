/*
 * Holds one vehicle's make, model, year, motorbike flag and class as Gson reads them from JSON
 * keys named by each SerializedName.
 */
package com.calviren.lib.tuapi.data.model

import com.google.gson.annotations.SerializedName

data class ApiVehicleMakeAndModel(
    @field:SerializedName("vehicleClass")
    val vehicleClass: ApiVehicleClass?,
    @field:SerializedName("make")
    val make: String,
    @field:SerializedName("model")
    val model: String,
    @field:SerializedName("year")
    val year: Int?,
    @field:SerializedName("isMotorbike")
    val isMotorbike: Boolean,
)
