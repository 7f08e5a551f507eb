@file:JvmName("CardIcons")

package app.ui.keyboard

import com.calviren.lib.core.domain.model.CreditCard

/** The icon of the card brand; 0 (no icon) for an unknown brand. */
fun CreditCard.CardType.cardIconFor(): Int = CardIconMapperKt.getCardIconRes(this)

fun CreditCard.CardTypeInfo.cardIconFor(): Int = cardType.cardIconFor()

fun CreditCard.CardType.toIconRes(): Int = cardIconFor()
