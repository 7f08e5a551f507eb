/*
 * Direct debit setup that pairs a payment method with optional top-up, low-balance warning and
 * auto-payment settings.
 */
package com.calviren.citylink.data.api.model.response

import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod
import com.google.gson.annotations.SerializedName

/**
 * Only paymentMethod lacks a default, so callers must pass it even as null; every other field
 * falls back to null.
 */
data class ApiDirectDebitPaymentMethod(
    @SerializedName("topupAmount")
    val topupAmount: ApiCurrencyAmount? = null,
    @SerializedName("topupTrigger")
    val topupTrigger: ApiCurrencyAmount? = null,
    @SerializedName("paymentMethod")
    val paymentMethod: ApiPaymentMethod?,
    @SerializedName("lowBalanceWarningTrigger")
    val lowBalanceWarningTrigger: ApiCurrencyAmount? = null,
    @SerializedName("disableAutoPayment")
    val disableAutoPayment: Boolean? = null
)
