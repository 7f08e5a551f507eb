package com.calviren.citylink.config.domain.model

import com.calviren.citylink.domain.model.payment.CardSurcharge
import java.math.BigDecimal

/**
 * Contains configurations relevant to payments, credit cards, Auto Pay, etc.
 */
data class PaymentsConfig(
    val autoPayAmountPresets: List<BigDecimal>,
    val autoPayAmountRecommended: BigDecimal,
    val autoPayAmountMinimum: BigDecimal,
    val autoPayTriggerPresets: List<BigDecimal>,
    val autoPayTriggerRecommended: BigDecimal,
    val autoPayTriggerMinimum: BigDecimal,
    val lowBalanceTriggerPresets: List<BigDecimal>,
    val lowBalanceTriggerRecommended: BigDecimal,
    val lowBalanceTriggerMinimum: BigDecimal,
    val cardsSurcharge: List<CardSurcharge>
)
