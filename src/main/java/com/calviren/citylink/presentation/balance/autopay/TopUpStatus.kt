package com.calviren.citylink.presentation.balance.autopay

import java.math.BigDecimal

/**
 * The automatic top-up rule shown on the balance screen: when the balance falls to
 * [currentBalance], it is topped up to [targetBalance].
 */
data class TopUpStatus(
    val currentBalance: BigDecimal,
    val targetBalance: BigDecimal
)
