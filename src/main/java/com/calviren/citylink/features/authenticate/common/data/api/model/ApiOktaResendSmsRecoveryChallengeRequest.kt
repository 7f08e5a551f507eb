/*
 * Serializable request body whose only field is a required state token.
 */
package com.calviren.citylink.features.authenticate.common.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiOktaResendSmsRecoveryChallengeRequest(
    val stateToken: String
)
