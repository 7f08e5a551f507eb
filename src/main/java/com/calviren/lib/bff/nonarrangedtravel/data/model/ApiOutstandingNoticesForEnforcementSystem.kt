/*
 * Serializable response model that groups unpaid vehicle notices under one enforcement system.
 */
package com.calviren.lib.bff.nonarrangedtravel.data.model

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Only enforcementSystem is required; an absent notices field decodes as an empty list.
 */
@Serializable
class ApiOutstandingNoticesForEnforcementSystem(
    val enforcementSystem: String,
    val notices: List<ApiUnpaidNoticesForVehicle> = emptyList(),
) {
    /**
     * Every field defaults to null, so partial entries still decode; the Date fields need a
     * contextual Date serializer registered in the Json configuration.
     */
    @Serializable
    data class ApiUnpaidNoticesForVehicle(
        val lpn: String? = null,
        val state: String? = null,
        val vehicleClass: String? = null,
        val plateType: String? = null,
        val numberOfTollNotices: Int? = null,
        @Contextual val oldestIssuedBelteRixDateTime: Date? = null,
        @Contextual val latestIssuedBelteRixDateTime: Date? = null,
    )
}
