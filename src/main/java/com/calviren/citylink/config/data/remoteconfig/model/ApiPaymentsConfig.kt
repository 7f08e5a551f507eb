/*
 * Holds payment settings decoded with kotlinx.serialization: three groups of presets, each with a
 * recommended and a minimum amount, plus surcharges per card type.
 */
package com.calviren.citylink.config.data.remoteconfig.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ApiPaymentsConfig(
    val autoPayAmountPresets: List<@Contextual BigDecimal>,
    val autoPayAmountRecommended: ApiCurrencyAmount,
    val autoPayAmountMinimum: ApiCurrencyAmount,
    val autoPayTriggerPresets: List<@Contextual BigDecimal>,
    val autoPayTriggerRecommended: ApiCurrencyAmount,
    val autoPayTriggerMinimum: ApiCurrencyAmount,
    val lowBalanceTriggerPresets: List<@Contextual BigDecimal>,
    val lowBalanceTriggerRecommended: ApiCurrencyAmount,
    val lowBalanceTriggerMinimum: ApiCurrencyAmount,
    val cardSurchargePercentages: List<ApiCardSurcharge>,
) {

    /**
     * Both surcharges default to null, so the input may omit either key for a card type.
     */
    @Serializable
    data class ApiCardSurcharge(
        val cardType: String,
        val creditSurcharge: @Contextual BigDecimal? = null,
        val debitSurcharge: @Contextual BigDecimal? = null
    )
}
