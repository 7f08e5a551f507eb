package com.calviren.citylink.features.authenticate.common.data.api.model

import kotlinx.serialization.Serializable

/**
 * Starts password recovery for username through the given factor type ("SMS" or "EMAIL").
 */
@Serializable
data class ApiOktaPasswordRecoveryRequest(
    val username: String,
    val factorType: String
)
