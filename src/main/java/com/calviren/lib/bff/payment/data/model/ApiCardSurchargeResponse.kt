/*
 * Serializable card surcharge result: three optional amounts, which decode as null when missing,
 * plus a required card brand.
 */
package com.calviren.lib.bff.payment.data.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Contextual amounts need a BigDecimal serializer registered in the serializers module.
 */
@Serializable
data class ApiCardSurchargeResponse(
    @Contextual val originalAmount: BigDecimal? = null,
    @Contextual val surchargeAmount: BigDecimal? = null,
    @Contextual val netAmount: BigDecimal? = null,
    val brand: ApiPaymentMethod.ApiCreditCard.ApiBrand,
)
