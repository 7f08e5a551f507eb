/*
 * Gson model pairing an exact BigDecimal amount with a currency code.
 */
package com.calviren.lib.tuapi.data.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ApiCurrencyAmount(
    @SerializedName("amount")
    val amount: BigDecimal,

    @SerializedName("ccy")
    val ccy: String = "AUD"
)
