/*
 * Pairs a card type with its separate credit and debit surcharge amounts.
 */
package com.calviren.citylink.domain.model.payment

import com.calviren.lib.core.domain.model.CreditCard
import java.math.BigDecimal

data class CardSurcharge(
    val cardType: CreditCard.CardType,
    val creditSurcharge: BigDecimal,
    val debitSurcharge: BigDecimal
)
