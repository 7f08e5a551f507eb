/*
 * Carries the single validity flag returned by the promo code check.
 */
package com.calviren.lib.bff.usermanagement.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiVerifyPromoCodeResponse(
    val isValid: Boolean
)
