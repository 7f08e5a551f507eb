/*
 * Holds the ABN number and title strings, which kotlinx.serialization can encode or decode.
 */
package com.calviren.citylink.config.data.remoteconfig.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiAbnConfig(
    val abnNumber: String,
    val abnTitle: String,
)
