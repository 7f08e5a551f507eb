/*
 * Checks that a card security code has the length the given card type expects.
 */
package validation;

import com.calviren.lib.core.domain.model.CreditCard;

import fieldvalidation.ValidationRule;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class CardCvvRule implements ValidationRule<String> {

    private final CreditCard.CardType cardType;

    public CardCvvRule(CreditCard.CardType cardType) {
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        this.cardType = cardType;
    }

    @Override
    public boolean validate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CreditCard.CardType cardType = this.cardType;
        if (cardType == CreditCard.CardType.VISA || cardType == CreditCard.CardType.MASTERCARD || cardType == CreditCard.CardType.DINERS) {
            if (value.length() != 3) {
                return false;
            }
        } else if (cardType == CreditCard.CardType.AMEX) {
            if (value.length() != 4) {
                return false;
            }
        } else {
            // Any card type other than the five handled here throws, so adding a CardType constant
            // needs a branch in this method.
            if (cardType != CreditCard.CardType.UNKNOWN) {
                throw new NoWhenBranchMatchedException();
            }
            int length = value.length();
            // For an unknown card type both lengths are allowed: 3 and 4 characters pass, while 2
            // and 5 fall outside and fail.
            if (3 > length || length >= 5) {
                return false;
            }
        }
        return true;
    }
}
