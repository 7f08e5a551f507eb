/*
 * Models a directions reply whose routes each carry an encoded overview polyline; with no
 * SerializedName here, property names must match the JSON keys exactly.
 */
package com.calviren.citylink.data.api.model.googleapis

data class GoogleMapDirectionData(
    val routes: List<GoogleMapRoute>
) {
    data class GoogleMapRoute(
        val overview_polyline: GoogleMapPolyline
    ) {
        data class GoogleMapPolyline(
            val points: String
        )
    }
}
