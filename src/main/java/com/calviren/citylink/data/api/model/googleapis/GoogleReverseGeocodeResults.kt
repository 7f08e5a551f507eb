package com.calviren.citylink.data.api.model.googleapis

import rd.c_2

/**
 * results may be empty, for example when status is ZERO_RESULTS.
 */
data class GoogleReverseGeocodeResults(
    @c_2("status") val status: String,
    @c_2("results") val results: List<Result>
) {
    data class Result(
        @c_2("formatted_address") val formattedAddress: String,
        @c_2("address_components") val addressComponents: List<AddressComponent>,
        @c_2("types") val types: List<String>
    )
    /**
     * Select components by types entry, not by list position.
     */
    data class AddressComponent(
        @c_2("long_name") val longName: String,
        @c_2("short_name") val shortName: String,
        @c_2("types") val types: List<String>
    )
}
