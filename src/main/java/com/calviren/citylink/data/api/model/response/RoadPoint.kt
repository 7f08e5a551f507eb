package com.calviren.citylink.data.api.model.response

/**
 * Represents a point on road [type] - [description]. This point is located at [latitude] [longitude].
 * [baseCost] is the base cost associated with this point.
 */
data class RoadPoint(
        val baseCost: Currency,
        val latitude: String,
        val longitude: String,
        val type: String,
        val description: String
)
