package com.calviren.lib.tuapi.data.model

import rd.c_2

/**
 * Only invoiceId may be null; items, amountPaid and payment are always required.
 */
data class ApiPaymentEvent(
        @c_2("invoiceId") val invoiceId: String?,
        @c_2("items") val items: List<ApiInvoiceItem>,
        @c_2("amountPaid") val amountPaid: ApiCurrencyAmount,
        @c_2("payment") val payment: ApiPayment
) {
        /**
         * Not a data class, so its equality is by identity, and so is the enclosing event's.
         */
        class ApiPayment(
                @c_2("paymentMethod") val paymentMethod: ApiPaymentMethod,
                @c_2("amount") val amount: ApiCurrencyAmount?,
                @c_2("receipt") val receipt: ApiReceipt
        )
}
