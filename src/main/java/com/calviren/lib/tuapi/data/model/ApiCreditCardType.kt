/*
 * Gson model of a card type with its display label; surcharge, its message and the sub-type are
 * optional and default to null.
 */
package com.calviren.lib.tuapi.data.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ApiCreditCardType(
    @SerializedName("cardType")
    val cardType: String,

    @SerializedName("label")
    val label: String,

    @SerializedName("surcharge")
    val surcharge: BigDecimal? = null,

    @SerializedName("surchargeMessage")
    val surchargeMessage: String? = null,

    @SerializedName("cardSubType")
    val cardSubType: String? = null
)
