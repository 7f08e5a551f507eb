package icons

import com.calviren.citylink.IntResourceIdsC
import com.calviren.lib.core.domain.model.CreditCard

/** Drawable of the card brand; 0 (no image) for an unknown brand. */
fun CreditCard.CardType.cardIconRes(): Int = when (this) {
    CreditCard.CardType.VISA -> IntResourceIdsC.drawableVisa
    CreditCard.CardType.MASTERCARD -> IntResourceIdsC.drawableMastercard
    CreditCard.CardType.DINERS -> IntResourceIdsC.drawableDiners
    CreditCard.CardType.AMEX -> IntResourceIdsC.drawableAmex
    CreditCard.CardType.UNKNOWN -> 0
}
