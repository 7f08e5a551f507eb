/*
 * Request body pairing the items being paid for with one payment method.
 */
package com.calviren.citylink.data.api.model

import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod

data class PaymentRequest(
    val items: List<Item>,
    val payment: Payment
) {
    /**
     * invoiceId defaults to null, so items without an invoice can leave it out.
     */
    data class Item(
        val itemType: String,
        val itemAmount: ApiCurrencyAmount,
        val invoiceId: String? = null
    )

    data class Payment(
        val paymentMethod: ApiPaymentMethod
    )
}
