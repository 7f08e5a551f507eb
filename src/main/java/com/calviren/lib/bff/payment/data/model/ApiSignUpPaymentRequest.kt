/*
 * Serializable sign-up payment request; only interactionId may be omitted, defaulting to null.
 */
package com.calviren.lib.bff.payment.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiSignUpPaymentRequest(
    val accountId: String,
    val interactionId: String? = null,
    val isMakeAPayment: Boolean,
    val paymentDetails: ApiPaymentDetailsSingular
)
