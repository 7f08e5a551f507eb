/*
 * Serializable money value: a BigDecimal amount plus a currency code that defaults to AUD.
 */
package com.calviren.citylink.config.data.remoteconfig.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The decoding Json needs a contextual BigDecimal serializer registered, or serialization fails.
 */
@Serializable
data class ApiCurrencyAmount(
    @Contextual
    val amount: BigDecimal,
    val ccy: String = "AUD",
)
