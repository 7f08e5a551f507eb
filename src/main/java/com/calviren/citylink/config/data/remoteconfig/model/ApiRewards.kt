package com.calviren.citylink.config.data.remoteconfig.model

import kotlinx.serialization.Serializable

/**
 * Represents the rewards payload as provided by the Remote Config server.
 */
@Serializable
data class ApiRewards(
    val fuelOfferEnabled: Boolean? = null,
    val termsAndConditionsCopy: String? = null,
)
