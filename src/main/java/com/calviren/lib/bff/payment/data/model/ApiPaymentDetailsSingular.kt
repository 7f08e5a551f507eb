/*
 * Models a kotlinx.serialization payment-details payload with three nullable slots, one for each
 * variant of a sealed payment type. All slots default to null, so a payload may fill any number of
 * them, including none. The BigDecimal amounts are @Contextual, so the Json instance that decodes
 * them must register a BigDecimal serializer.
 */
package com.calviren.lib.bff.payment.data.model

import com.calviren.lib.bff.vehiclesandtags.data.model.ApiProduct
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiPaymentDetailsSingular(
    val manualPayment: ApiPaymentType.ApiManualPayment? = null,
    val autoPayment : ApiPaymentType.ApiAutoPayment? = null,
    @SerialName("onetimePayment") val oneTimePayment: ApiPaymentType.OneTimePayment? = null
) {

    @Serializable
    sealed class ApiPaymentType{
        /**
         * The base property is nullable so that manual payments can omit the method, while auto
         * and one-time payments must supply one.
         */
        abstract val paymentMethod: ApiPaymentMethod?

        @Serializable
        data class ApiAutoPayment(
            @SerialName("topupAmount") @Contextual val topUpAmount : BigDecimal? = null,
            @Contextual val triggerAmount : BigDecimal? = null,
            override val paymentMethod: ApiPaymentMethod,
        ): ApiPaymentType()

        /**
         * lowBalanceTriggerAmount has no default, so decoding fails when that key is absent.
         */
        @Serializable
        data class ApiManualPayment(
            @Contextual val lowBalanceTriggerAmount: BigDecimal,
            override val paymentMethod: ApiPaymentMethod? = null
        ): ApiPaymentType()

        /**
         * No field has a default, so every key, including the wire names orderID and
         * transactionID, must be present.
         */
        @Serializable
        data class OneTimePayment(
            val product: ApiProduct,
            val tenant: String,
            @SerialName("orderID") val orderId: String,
            @SerialName("transactionID") val transactionId: String,
            @Contextual val amount: BigDecimal,
            val feeType: String,
            override val paymentMethod: ApiPaymentMethod,
        ): ApiPaymentType()
    }
}
