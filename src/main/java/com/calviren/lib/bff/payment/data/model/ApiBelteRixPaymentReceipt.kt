/*
 * Serializable payment receipt that pairs a list of invoice numbers with card, reference, time and
 * amount details.
 */
package com.calviren.lib.bff.payment.data.model

import java.math.BigDecimal
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ApiBelteRixPaymentReceipt(
    val invoiceNumbers: List<String>,
    @Contextual
    val transactionDateTime: Date,
    val cardType: String,
    val cardNumber: String,
    val referenceId: String,
    val receiptNumber: String? = null,
    @Contextual
    val amount: BigDecimal
)
