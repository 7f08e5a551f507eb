/*
 * Pairs card type information with a surcharge calculation that may be null.
 */
package com.calviren.citylink.domain.model.payment

import com.calviren.lib.core.domain.model.CreditCard

data class CardTypeAndSurchargeCalculation(
    val cardTypeInfo: CreditCard.CardTypeInfo,
    val surchargeCalculation: CardSurchargeCalculation?
)
