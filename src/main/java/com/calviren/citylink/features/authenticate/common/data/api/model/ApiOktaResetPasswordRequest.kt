/*
 * Serializable request body pairing a state token with a new password, both required.
 */
package com.calviren.citylink.features.authenticate.common.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiOktaResetPasswordRequest(
    val stateToken: String,
    val newPassword: String
)
