package com.calviren.lib.tuapi.data.model

import rd.c_2

data class ApiVehicleClass(
    @c_2("vehicleClass") val vehicleClass: Int?,
    @c_2("description") val description: String,
    @c_2("plateType") val plateType: String,
    @c_2("classId") val classId: Int
) {

    /**
     * Codes run from 1 for motorcycles to 4; vehicleClass itself may be null.
     */
    companion object {
        const val MOTORCYCLE = 1
        const val CAR = 2
        const val LCV = 3
        const val HCV = 4
    }
}
