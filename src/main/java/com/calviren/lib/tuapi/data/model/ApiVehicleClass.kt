/*
 * Describes a vehicle class read from JSON. vehicleClass may be null, but classId may not.
 */
package com.calviren.lib.tuapi.data.model

import com.google.gson.annotations.SerializedName

data class ApiVehicleClass(
    @SerializedName("vehicleClass") val vehicleClass: Int?,
    @SerializedName("description") val description: String,
    @SerializedName("plateType") val plateType: String,
    @SerializedName("classId") val classId: Int
) {

    /**
     * These are plain Int constants from 1 to 4, and nothing in this class ties them to
     * vehicleClass or classId.
     */
    companion object {
        const val MOTORCYCLE = 1
        const val CAR = 2
        const val LCV = 3
        const val HCV = 4
    }
}
