/*
 * Holds optional contact details for kotlinx.serialization encoding and decoding.
 */
package com.calviren.lib.bff.vehiclesandtags.data.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any field is absent.
 */
@Serializable
data class ApiContactDetails(
    val preferredContactMethod: String? = null,
    val email: String? = null,
    val mobile: String? = null
)
