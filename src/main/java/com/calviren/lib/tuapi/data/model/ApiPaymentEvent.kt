/*
 * Gson maps a payment event to these fields: the invoice it settles, its items, the amount paid
 * and the payment that settled it.
 */
package com.calviren.lib.tuapi.data.model

import com.google.gson.annotations.SerializedName

data class ApiPaymentEvent(
        @SerializedName("invoiceId") val invoiceId: String?,
        @SerializedName("items") val items: List<ApiInvoiceItem>,
        @SerializedName("amountPaid") val amountPaid: ApiCurrencyAmount,
        @SerializedName("payment") val payment: ApiPayment
) {
        /**
         * ApiPayment is a plain class, not a data class, so it is compared by identity and has no
         * generated copy() or toString().
         */
        class ApiPayment(
                @SerializedName("paymentMethod") val paymentMethod: ApiPaymentMethod,
                @SerializedName("amount") val amount: ApiCurrencyAmount?,
                @SerializedName("receipt") val receipt: ApiReceipt
        )
}
