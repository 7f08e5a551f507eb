package com.calviren.citylink.data.api.model.response

import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount

/**
 * Location and cost associated with driving past a certain point ([point]) incurring a [cost].
 *
 * Passing the gantry point will incur [cost] at [time]
 */
data class TollPoint(
        val time: String,
        val cost: ApiCurrencyAmount,
        val point: RoadPoint?
)
