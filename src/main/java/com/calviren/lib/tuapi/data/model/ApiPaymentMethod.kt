/*
 * Describes one way of paying, as a card, a bank account or a store reference, and is read and
 * written by Gson. Only paymentType and autoPay are required; every other field defaults to null.
 */
package com.calviren.lib.tuapi.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The Kotlin defaults apply only when code calls the constructor. Gson has no no-arg constructor
 * to use here, so it skips them: missing JSON keys leave fields null and autoPay false. The
 * property storeReferenceId is mapped to the JSON key storeReferenceID.
 */
data class ApiPaymentMethod(
        @SerializedName("paymentType") val paymentType: String,
        @SerializedName("name") val name: String? = null,
        @SerializedName("transactionId") val transactionId: String? = null,
        @SerializedName("transactionDate") val transactionDate: Date? = null,
        @SerializedName("creditCardType") val creditCardType: ApiCreditCardType? = null,
        @SerializedName("storeReferenceID") val storeReferenceId: String? = null,
        @SerializedName("creditCardName") val creditCardName: String? = null,
        @SerializedName("creditCardNumber") val creditCardNumber: String? = null,
        @SerializedName("creditExpiryMonth") val creditExpiryMonth: Int? = null,
        @SerializedName("creditExpiryYear") val creditExpiryYear: Int? = null,
        @SerializedName("creditCCV") val creditCCV: String? = null,
        @SerializedName("cardState") val cardState: String? = null,
        @SerializedName("accountNumber") val accountNumber: String? = null,
        @SerializedName("accountBSBNumber") val accountBSBNumber: String? = null,
        @SerializedName("accountName") val accountName: String? = null,
        @SerializedName("accountTerms") val accountTerms: String? = null,
        @SerializedName("autoPay") val autoPay: Boolean
)
