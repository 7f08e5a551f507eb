package com.calviren.citylink.data.api.model.googleapis

import rd.c_2

/**
 * Float keeps about seven significant digits, roughly half a metre at these magnitudes.
 */
data class GeolocationResponse(
    @c_2("location") val location: Location,
    @c_2("accuracy") val accuracy: Float
) {
    data class Location(
        @c_2("lat") val latitude: Float,
        @c_2("lng") val longitude: Float
    )
}
