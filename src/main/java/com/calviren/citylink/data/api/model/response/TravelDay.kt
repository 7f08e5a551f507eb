package com.calviren.citylink.data.api.model.response

/**
 * Represents a distinct day and its associated trips. For a day ([date]), the total number of trips
 * available ([tripCount]).
 */
data class TravelDay(
        val date: String,
        val trips: List<TripIdentifier>,
        val tripCount: Int
)
