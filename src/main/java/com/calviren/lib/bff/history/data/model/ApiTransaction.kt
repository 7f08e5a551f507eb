/*
 * Models history entries for kotlinx.serialization as a closed set of transaction kinds, each
 * picked by the SerialName value carried in the class discriminator. Every kind shares an id and a
 * timestamp through the sealed parent. Date and BigDecimal fields are Contextual, so the Json
 * instance must register serializers for both in its module, or encoding and decoding fail.
 */
package com.calviren.lib.bff.history.data.model

import java.math.BigDecimal
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class ApiTransaction {
    /**
     * Each subclass overrides this and transactionDateTime as constructor properties, so callers
     * can read both from any ApiTransaction without matching on the kind.
     */
    abstract val transactionId: String

    abstract val transactionDateTime: Date

    @Serializable
    @SerialName("ACCOUNT_STATUS")
    data class ApiAccountStatusTransaction(
        override val transactionId: String,
        @Contextual override val transactionDateTime: Date,
        val status: String,
    ) : ApiTransaction()

    @Serializable
    @SerialName("ADJUSTMENT")
    data class ApiAdjustmentTransaction(
        override val transactionId: String,
        @Contextual override val transactionDateTime: Date,
        val description: String,
        @Contextual val amount: BigDecimal,
    ) : ApiTransaction()

    /**
     * Beyond the shared fields, description, status, amount and paymentMethodType are required;
     * the card and bank fields default to null, so a payload may omit them.
     */
    @Serializable
    @SerialName("PAYMENT")
    data class ApiPaymentTransaction(
        override val transactionId: String,
        @Contextual override val transactionDateTime: Date,
        val description: String,
        val status: String,
        @Contextual val amount: BigDecimal,
        val paymentMethodType: String,
        val cardType: String? = null,
        val cardNumber: String? = null,
        val bankAccountNumber: String? = null,
    ) : ApiTransaction()

    /**
     * Every field besides the shared two is nullable with a null default, so a notice holding only
     * an id and time still decodes; trips nests entries typed as ApiTripTransaction.
     */
    @Serializable
    @SerialName("TOLL_NOTICE")
    data class ApiBelteRixTransaction(
        override val transactionId: String,
        @Contextual override val transactionDateTime: Date,
        @Contextual val tollCreationDateTime: Date? = null,
        val lpn: String? = null,
        val lpnState: String? = null,
        val vehicleClass: String? = null,
        val tagSerialNumber: String? = null,
        @Contextual val tripCost: BigDecimal? = null,
        @Contextual val totalCost: BigDecimal? = null,
        @Contextual val adminFees: BigDecimal? = null,
        @Contextual val videoMatchingFee: BigDecimal? = null,
        val trips: List<ApiTripTransaction>? = null,
    ) : ApiTransaction()

    /**
     * A trip needs vehicleClass, chargeDateTime, entryId, entryDescription, both costs, assetName
     * and assetId; a payload lacking any of them fails to decode.
     */
    @Serializable
    @SerialName("TRIP")
    data class ApiTripTransaction(
        override val transactionId: String,
        @Contextual override val transactionDateTime: Date,
        val assetTimezone: String? = null,
        val lpn: String? = null,
        val lpnState: String? = null,
        val vehicleClass: String,
        val tagSerialNumber: String? = null,
        @Contextual val chargeDateTime: Date,
        @Contextual val tollCreationDateTime: Date? = null,
        val mapData: List<ApiCoordinate>? = null,
        val entryId: String,
        val exitId: String? = null,
        val entryDescription: String,
        val exitDescription: String? = null,
        val tollInvoiceNumber: String? = null,
        @Contextual val tripCost: BigDecimal,
        @Contextual val totalTripCost: BigDecimal,
        @Contextual val adminFees: BigDecimal? = null,
        @Contextual val videoMatchingFee: BigDecimal? = null,
        val assetName: String,
        val assetId: String,
        val tripDescription: String? = null,
    ) : ApiTransaction()
}
