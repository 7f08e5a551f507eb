package com.calviren.citylink.features.authenticate.common.data.api.model

import kotlinx.serialization.Serializable

/**
 * Primary authentication request: the user's login name and password.
 */
@Serializable
data class ApiOktaAuthenticationRequest(
    val username: String,
    val password: String
)
