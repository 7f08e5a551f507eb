/*
 * Serializable result of adding or updating a payment method, with both payment kinds optional and
 * a required transaction time.
 */
package com.calviren.lib.bff.payment.data.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Decoding fails unless the Json instance registers a contextual serializer for Date.
 */
@Serializable
data class ApiAddOrUpdatePaymentMethodResponse(
    val autoPayment: ApiPaymentDetails.ApiPaymentType.ApiAutoPayment? = null,
    val manualPayment: ApiPaymentDetails.ApiPaymentType.ApiManualPayment? = null,
    @Contextual val transactionDateTime: Date,
)
