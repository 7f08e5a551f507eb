/*
 * Pairs a trip ID with its toll provider; travel days list these.
 */
package com.calviren.citylink.data.api.model.response

data class TripIdentifier(
        val tripId: String,
        val provider: TollingCompany
)
