/*
 * Serializable request body pairing a payment type string with the payment method to add.
 */
package com.calviren.lib.bff.payment.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiAddPaymentMethodRequest(
    val paymentType: String,
    val paymentMethod: ApiPaymentMethod,
)
