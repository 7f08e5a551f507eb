/*
 * Holds one decoded last automatic payment, where only status is required and every other field
 * defaults to null.
 */
package com.calviren.lib.bff.history.data.model

import java.math.BigDecimal
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Decoding needs contextual serializers for BigDecimal and Date registered in the Json module, and
 * input without status fails.
 */
@Serializable
data class ApiLastAutoPayment(
    @Contextual
    val amount: BigDecimal? = null,
    @Contextual
    val transactionDateTime: Date? = null,
    val paymentType: String? = null,
    val bankAccountNumber: String? = null,
    val creditCardNumber: String? = null,
    val creditCardBrand: String? = null,
    val failureReason: String? = null,
    val status: String
)
