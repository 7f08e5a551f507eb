package app.ui.keyboard

import cards.CardTypes
import com.calviren.lib.core.domain.model.CreditCard

/** The icon of the card type. */
fun getCardIconRes(cardType: CreditCard.CardType): Int = CardIconMapperKt.getCardIconRes(cardType)

/** The string resource naming the card type, e.g. Visa. */
fun getCardNameRes(cardType: CreditCard.CardType): Int = CardTypes.nameRes(cardType)
