/*
 * Serializable holder for a maintenance notice, with message, title and call to action all
 * optional and defaulting to null when absent.
 */
package com.calviren.citylink.config.data.remoteconfig.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiMaintenanceModeConfig(
    val message: String? = null,
    val title: String? = null,
    val callToAction: ApiAction? = null
)
