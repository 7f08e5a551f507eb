/*
 * Serializable postal address in which only addressLine2 and country may be missing from decoded
 * input, and they default to null.
 */
package com.calviren.lib.bff.common.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiAddress(
    val addressLine1: String,
    val addressLine2: String? = null,
    val postcode: String,
    val suburb: String,
    val state: String,
    val country: String? = null,
)
