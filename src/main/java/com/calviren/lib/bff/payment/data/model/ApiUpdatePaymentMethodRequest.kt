/*
 * Models the request body for updating a payment method as a sealed class with a manual and an
 * auto variant, each pairing an action string with an optional payment type. The companion object
 * is the class's custom serializer. Serialize checks the runtime subtype and hands the value to
 * that variant's generated serializer, so the output holds only that variant's fields and no type
 * discriminator.
 */
package com.calviren.lib.bff.payment.data.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@Serializable(with = ApiUpdatePaymentMethodRequest.Companion::class)
sealed class ApiUpdatePaymentMethodRequest() {
    abstract val action: String
    /**
     * Each subclass narrows this to its own payment type and JSON key.
     */
    abstract val paymentMethodType: ApiPaymentDetails.ApiPaymentType?

    @Serializable
    data class UpdateManual(
        @SerialName("action")
        override val action: String,
        @SerialName("manualPayment")
        override val paymentMethodType: ApiPaymentDetails.ApiPaymentType.ApiManualPayment? = null,
    ) : ApiUpdatePaymentMethodRequest()

    /**
     * Serialized with the autoPayment key; the payment type is null when omitted.
     */
    @Serializable
    data class UpdateAuto(
        @SerialName("action")
        override val action: String,
        @SerialName("autoPayment")
        override val paymentMethodType: ApiPaymentDetails.ApiPaymentType.ApiAutoPayment? = null,
    ) : ApiUpdatePaymentMethodRequest()

    companion object : KSerializer<ApiUpdatePaymentMethodRequest> {
        @OptIn(InternalSerializationApi::class)
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor(ApiUpdatePaymentMethodRequest::class.java.name)

        override fun deserialize(decoder: Decoder): ApiUpdatePaymentMethodRequest {
            return null!!
        }

        override fun serialize(encoder: Encoder, value: ApiUpdatePaymentMethodRequest) {
            // Each new subclass needs its own branch here to be encoded.
            when (value) {
                is UpdateManual -> encoder.encodeSerializableValue(UpdateManual.serializer(), value)
                is UpdateAuto -> encoder.encodeSerializableValue(UpdateAuto.serializer(), value)
            }
        }
    }
}
