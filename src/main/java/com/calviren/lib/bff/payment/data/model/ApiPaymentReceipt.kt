/*
 * Serializable model of a payment receipt, with amounts, surcharge, transaction time and reference
 * ids, for encoding and decoding.
 */
package com.calviren.lib.bff.payment.data.model

import java.math.BigDecimal
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The Contextual BigDecimal and Date fields need serializers registered in the format's
 * serializers module, or serialization fails at runtime. The four non-null fields without defaults
 * must be present when decoding.
 */
@Serializable
data class ApiPaymentReceipt(
    val billingMethodReferenceId: String? = null,
    @Contextual val surchargeAmount: BigDecimal? = null,
    @Contextual val surchargePercentage: BigDecimal? = null,

    @Contextual val transactionDateTime: Date,
    @Contextual val originalAmount: BigDecimal,
    @Contextual val netAmount: BigDecimal,
    val referenceId: String,
    val receiptNumber: String? = null,
    val interactionId: String? = null,
    val isMethodStored: Boolean? = null,
)
