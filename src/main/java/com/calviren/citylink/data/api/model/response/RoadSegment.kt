package com.calviren.citylink.data.api.model.response

/**
 * A road segment represented by a [start], [tollGantry] & [end] combination.
 * This indicates the point driving began, a point in which a toll was incurred and the end of this
 * part of the route.
 *
 * [distanceInKilometers] indicates the distance of this part of the route, [baseCost] its base cost.
 */
data class RoadSegment(
        val start: RoadPoint?,
        val tollGantry: TollPoint?,
        val end: RoadPoint?,
        val distanceInKilometers: Number,
        val baseCost: Currency
)
