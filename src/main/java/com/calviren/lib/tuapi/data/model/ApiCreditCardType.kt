package com.calviren.lib.tuapi.data.model

import rd.c
import java.math.BigDecimal

/**
 * Only cardType and label are required; the other three default to null.
 */
data class ApiCreditCardType(
    @c("cardType")
    val cardType: String,

    @c("label")
    val label: String,

    @c("surcharge")
    val surcharge: BigDecimal? = null,

    @c("surchargeMessage")
    val surchargeMessage: String? = null,

    @c("cardSubType")
    val cardSubType: String? = null
)
