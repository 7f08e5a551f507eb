/*
 * Holds an original amount with its computed surcharge and net amount.
 */
package com.calviren.citylink.domain.model.payment

import java.math.BigDecimal

data class CardSurchargeCalculation(
    val originalAmount: BigDecimal,
    val surchargeAmount: BigDecimal,
    val netAmount: BigDecimal
)
