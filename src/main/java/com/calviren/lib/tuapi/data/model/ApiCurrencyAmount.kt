package com.calviren.lib.tuapi.data.model

import rd.c
import java.math.BigDecimal

/**
 * Currency defaults to AUD when omitted; BigDecimal keeps amounts exact.
 */
data class ApiCurrencyAmount(
    @c("amount")
    val amount: BigDecimal,

    @c("ccy")
    val ccy: String = "AUD"
)
