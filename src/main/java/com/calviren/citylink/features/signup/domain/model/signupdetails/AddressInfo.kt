/*
 * Serializable address where any part may be null, so partial addresses are representable.
 */
package com.calviren.citylink.features.signup.domain.model.signupdetails

import kotlinx.serialization.Serializable

@Serializable
data class AddressInfo(
    val addressLine1: String?,
    val addressLine2: String?,
    val suburb: String?,
    val state: String?,
    val postcode: String?
)
