/*
 * Holds payment details decoded with kotlinx.serialization, with optional slots for auto, manual
 * and one-time variants of a sealed type that share a paymentMethods list. The BigDecimal fields
 * are @Contextual, so the Json instance needs a contextual BigDecimal serializer registered.
 */
package com.calviren.lib.bff.payment.data.model

import com.calviren.lib.bff.vehiclesandtags.data.model.ApiProduct
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing JSON key decodes to null instead of failing.
 */
@Serializable
data class ApiPaymentDetails(
    @SerialName("isAutoTopup")
    val isAutoTopUp: Boolean? = null,
    val manualPayment: ApiPaymentType.ApiManualPayment? = null,
    val autoPayment: ApiPaymentType.ApiAutoPayment? = null,
    @SerialName("onetimePayment")
    val oneTimePayment: ApiPaymentType.OneTimePayment? = null
) {
    @Serializable
    sealed class ApiPaymentType {
        /**
         * Nullable in the base type; OneTimePayment narrows it to non-null, which an overriding
         * val may do.
         */
        abstract val paymentMethods: List<ApiPaymentMethod>?

        @Serializable
        data class ApiAutoPayment(
            @SerialName("topupAmount")
            @Contextual
            val topUpAmount: BigDecimal? = null,
            @Contextual
            val triggerAmount: BigDecimal? = null,
            override val paymentMethods: List<ApiPaymentMethod>? = null
        ) : ApiPaymentType()

        @Serializable
        data class ApiManualPayment(
            @Contextual
            val lowBalanceTriggerAmount: BigDecimal? = null,
            override val paymentMethods: List<ApiPaymentMethod>? = null
        ) : ApiPaymentType()

        /**
         * No field has a default, so decoding fails if any key, such as orderID or transactionID,
         * is absent.
         */
        @Serializable
        data class OneTimePayment(
            val product: ApiProduct,
            val tenant: String,
            @SerialName("orderID")
            val orderId: String,
            @SerialName("transactionID")
            val transactionId: String,
            @Contextual
            val amount: BigDecimal,
            val feeType: String,
            override val paymentMethods: List<ApiPaymentMethod>
        ) : ApiPaymentType()
    }
}
