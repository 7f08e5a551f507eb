/*
 * Request body that Gson serialises to pay a list of items with one payment method.
 */
package com.calviren.lib.tuapi.data.model

import com.google.gson.annotations.SerializedName

data class ApiPaymentRequest(
        @SerializedName("items") val items: List<Item>,
        @SerializedName("payment") val payment: Payment
) {
    /**
     * invoiceId defaults to null; under Gson's default settings a null invoiceId is left out of
     * the JSON.
     */
    data class Item(
            @SerializedName("itemType") val itemType: String,
            @SerializedName("itemAmount") val itemAmount: ApiCurrencyAmount,
            @SerializedName("invoiceId") val invoiceId: String? = null
    )

    data class Payment(@SerializedName("paymentMethod") val paymentMethod: ApiPaymentMethod)
}
