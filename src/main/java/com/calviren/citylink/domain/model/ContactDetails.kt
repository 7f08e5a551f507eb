package com.calviren.citylink.domain.model

import rd.c_2

/**
 * Email and mobile may be null, and preferred defaults to null when not supplied.
 */
data class ContactDetails(
    @field:c_2("email") val email: String?,
    @field:c_2("mobile") val mobile: String?,
    @field:c_2("preferredContactMethod") val preferred : ContactMethod? = null
)
