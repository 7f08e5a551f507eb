/*
 * Holds the two sign-up product header strings, one for a single product and one for several.
 */
package com.calviren.citylink.config.data.remoteconfig.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both JSON keys are required, since neither property has a default.
 */
@Serializable
internal data class ApiSignUpProductHeader(
    @SerialName("singleProductHeader")
    val single: String,
    @SerialName("multipleProductHeader")
    val multi: String,
)
