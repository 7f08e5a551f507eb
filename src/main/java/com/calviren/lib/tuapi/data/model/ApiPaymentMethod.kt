package com.calviren.lib.tuapi.data.model

import rd.c_2
import java.util.Date

/**
 * Only paymentType and autoPay have no default, so every construction must pass both, usually by
 * name since autoPay comes last. Every card and bank-account field defaults to null and may be
 * left out.
 */
data class ApiPaymentMethod(
        @c_2("paymentType") val paymentType: String,
        @c_2("name") val name: String? = null,
        @c_2("transactionId") val transactionId: String? = null,
        @c_2("transactionDate") val transactionDate: Date? = null,
        @c_2("creditCardType") val creditCardType: ApiCreditCardType? = null,
        @c_2("storeReferenceID") val storeReferenceId: String? = null,
        @c_2("creditCardName") val creditCardName: String? = null,
        @c_2("creditCardNumber") val creditCardNumber: String? = null,
        @c_2("creditExpiryMonth") val creditExpiryMonth: Int? = null,
        @c_2("creditExpiryYear") val creditExpiryYear: Int? = null,
        @c_2("creditCCV") val creditCCV: String? = null,
        @c_2("cardState") val cardState: String? = null,
        @c_2("accountNumber") val accountNumber: String? = null,
        @c_2("accountBSBNumber") val accountBSBNumber: String? = null,
        @c_2("accountName") val accountName: String? = null,
        @c_2("accountTerms") val accountTerms: String? = null,
        @c_2("autoPay") val autoPay: Boolean
)
