/*
 * Holds the backdating banner title and body, plus the maxBackdating limit.
 */
package com.calviren.citylink.config.data.remoteconfig.model

import kotlinx.serialization.Serializable

/**
 * JSON keys match the property names, and all three must be present to decode.
 */
@Serializable
internal data class ApiVehicleConfig(
    val backdatingBannerTitle: String,
    val backdatingBannerBody: String,
    val maxBackdating: Int,
)
