/*
 * Holds a Gson-parsed geolocation reply: an estimated latitude/longitude pair plus an accuracy
 * figure, with each JSON key mapped through SerializedName.
 */
package com.calviren.citylink.data.api.model.googleapis

import com.google.gson.annotations.SerializedName

data class GeolocationResponse(
    @SerializedName("location") val location: Location,
    @SerializedName("accuracy") val accuracy: Float
) {
    data class Location(
        @SerializedName("lat") val latitude: Float,
        @SerializedName("lng") val longitude: Float
    )
}
