/*
 * Maps each CreditCard.CardType to the string resource of its display name; the class only holds
 * this static lookup.
 */
package cards;

import com.calviren.citylink.R;
import com.calviren.lib.core.domain.model.CreditCard;

/**
 * The string resource naming each card type.
 */
public final class CardTypes {

    private CardTypes() {
    }

    public static int nameRes(CreditCard.CardType cardType) {
        // Any type other than these four falls to card_type_unknown, and a null cardType throws
        // NullPointerException when the switch reads it.
        switch (cardType) {
            case VISA:
                return R.string.card_type_visa;
            case MASTERCARD:
                return R.string.card_type_mastercard;
            case DINERS:
                return R.string.card_type_diners;
            case AMEX:
                return R.string.card_type_amex;
            default:
                return R.string.card_type_unknown;
        }
    }
}
