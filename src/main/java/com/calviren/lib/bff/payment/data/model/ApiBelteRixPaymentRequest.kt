/*
 * Describes a card payment request and the invoices it pays; the BigDecimal and Date fields are
 * contextual, so the serializer needs serializers registered for them.
 */
package com.calviren.lib.bff.payment.data.model

import java.math.BigDecimal
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ApiBelteRixPaymentRequest(
    val invoices: List<TollPayment>,
    @Contextual val amount: BigDecimal,
    val orderID: String,
    val transactionID: String,
    val enforcementSystem: String,
    val paymentMethod: ApiPaymentMethod.ApiCreditCard
) {
    /**
     * One invoice entry, with its own amount apart from the request-level amount.
     */
    @Serializable
    data class TollPayment(
        val invoiceNumber: String,
        @Contextual val amount: BigDecimal,
        @Contextual val dueDateTime: Date
    )
}
