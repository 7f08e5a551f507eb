/*
 * Models payment methods for JSON with kotlinx.serialization as a sealed hierarchy, whose subtypes
 * are told apart by the discriminator values "BANK_ACCOUNT" and "CREDIT_CARD". Bank accounts need
 * a name, number and bsb, while every card field is optional.
 */
package com.calviren.lib.bff.payment.data.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ApiPaymentMethod {

    /**
     * Each subtype overrides these fields; the bank account makes name and number non-null and
     * serializes number under the key "account".
     */
    abstract val paymentMethodId: String?
    abstract val name: String?
    abstract val number: String?

    @Serializable
    @SerialName("BANK_ACCOUNT")
    data class ApiBankAccount(

        override val paymentMethodId: String? = null,
        override val name: String,
        @SerialName("account")
        override val number: String,
        val bsb: String,
    ) : ApiPaymentMethod()


    /**
     * Every field defaults to null, so a partial card object still decodes.
     */
    @Serializable
    @SerialName("CREDIT_CARD")
    data class ApiCreditCard(

        override val paymentMethodId: String? = null,
        val state: String? = null,
        val storeReferenceId: String? = null,
        override val name: String? = null,
        override val number: String? = null,
        val expiryMonth: String? = null,
        val expiryYear: String? = null,
        val cvv: String? = null,
        val brand: ApiBrand? = null,
    ) : ApiPaymentMethod() {

        // Within the brand, type is the only field with no default, so it must be present.
        @Serializable
        data class ApiBrand(
            // java.math.BigDecimal has no built-in serializer; it is resolved from the serializers module
            @Contextual
            val surcharge: BigDecimal? = null,
            val type: String,
            val cardSubType: String? = null
        )
    }
}
