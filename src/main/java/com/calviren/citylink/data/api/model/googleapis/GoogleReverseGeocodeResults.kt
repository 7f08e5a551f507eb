/*
 * Maps a reverse-geocoding reply through Gson: a status string plus results, each giving a
 * formatted address, its address components and type tags.
 */
package com.calviren.citylink.data.api.model.googleapis

import com.google.gson.annotations.SerializedName

data class GoogleReverseGeocodeResults(
    @SerializedName("status") val status: String,
    @SerializedName("results") val results: List<Result>
) {
    data class Result(
        @SerializedName("formatted_address") val formattedAddress: String,
        @SerializedName("address_components") val addressComponents: List<AddressComponent>,
        @SerializedName("types") val types: List<String>
    )
    /**
     * Nested in the outer class rather than in Result, so other code refers to it as
     * GoogleReverseGeocodeResults.AddressComponent.
     */
    data class AddressComponent(
        @SerializedName("long_name") val longName: String,
        @SerializedName("short_name") val shortName: String,
        @SerializedName("types") val types: List<String>
    )
}
