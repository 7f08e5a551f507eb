package com.calviren.lib.tuapi.data.model

import rd.c_2

data class ApiPaymentRequest(
        @c_2("items") val items: List<Item>,
        @c_2("payment") val payment: Payment
) {
    /**
     * invoiceId defaults to null, so an item need not reference an invoice.
     */
    data class Item(
            @c_2("itemType") val itemType: String,
            @c_2("itemAmount") val itemAmount: ApiCurrencyAmount,
            @c_2("invoiceId") val invoiceId: String? = null
    )

    data class Payment(@c_2("paymentMethod") val paymentMethod: ApiPaymentMethod)
}
