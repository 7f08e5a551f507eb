/*
 * Models a recovery transaction reply for decoding with kotlinx.serialization.
 */
package com.calviren.citylink.features.authenticate.common.data.api.model

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Decoding fails without status or recoveryType; expiresAt needs a Date serializer registered
 * contextually.
 */
@Serializable
data class ApiOktaRecoveryTransactionResponse(
    val stateToken: String? = null,
    @Contextual
    val expiresAt: Date? = null,
    val status: String,
    val factorType: String? = null,
    val recoveryType: String
)
