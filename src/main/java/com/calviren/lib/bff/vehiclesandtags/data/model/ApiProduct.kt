/*
 * Serializable product record where type is required and name defaults to null when absent.
 */
package com.calviren.lib.bff.vehiclesandtags.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiProduct(
    val name: String? = null,
    val type: String,
)
