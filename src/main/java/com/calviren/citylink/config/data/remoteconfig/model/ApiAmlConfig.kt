/*
 * Holds the AML body, title and amlCta strings, which kotlinx.serialization can encode or decode.
 */
package com.calviren.citylink.config.data.remoteconfig.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiAmlConfig(
    val amlBody: String,
    val amlTitle: String,
    val amlCta: String,
)
