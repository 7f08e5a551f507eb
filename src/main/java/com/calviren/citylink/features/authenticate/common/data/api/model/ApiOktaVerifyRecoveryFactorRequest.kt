package com.calviren.citylink.features.authenticate.common.data.api.model

import kotlinx.serialization.Serializable

/**
 * Verifies the recovery code the user received, within the recovery transaction of stateToken.
 */
@Serializable
data class ApiOktaVerifyRecoveryFactorRequest(
    val stateToken: String,
    val passCode: String
)
