/*
 * Offers independent checks for card number input: blankness, a known card type, digits only, a
 * length that depends on the card type, and the Luhn checksum. The caller decides which checks to
 * combine and in what order. Only isValidLength trims the input first.
 */
package app.validation3;

import com.calviren.lib.core.domain.model.CreditCard;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CreditCardValidator {
    public static final CreditCardValidator INSTANCE = new CreditCardValidator();

    private CreditCardValidator() {
    }

    public final boolean isBlank(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return StringsKt.isBlank(value);
    }

    public final boolean isKnownType(CreditCard.CardType cardType) {
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        // Any type other than UNKNOWN counts as known.
        return cardType != CreditCard.CardType.UNKNOWN;
    }

    public final boolean isDigitsOnly(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Pattern.matches needs the whole input to match, so only 0-9 characters pass, and an
        // empty value matches.
        return Pattern.matches("\\d*$", value);
    }

    public final boolean isValidLength(CharSequence value, CreditCard.CardType cardType) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(cardType, "cardType");
        // Only surrounding whitespace is trimmed, so inner spaces still count toward the length.
        CharSequence num = StringsKt.trim(value);
        switch (cardType) {
            case AMEX:
                if (num.length() == 15) {
                    return true;
                }
                return false;
            case MASTERCARD:
                if (num.length() == 16) {
                    return true;
                }
                return false;
            case DINERS:
                if (num.length() == 14) {
                    return true;
                }
                return false;
            case VISA: {
                // VISA is the only type with two accepted lengths.
                boolean is13Digits = num.length() == 13;
                boolean is16Digits = num.length() == 16;
                if (is13Digits || is16Digits) {
                    return true;
                }
                return false;
            }
            default:
                // UNKNOWN and any unlisted type never pass.
                return false;
        }
    }

    // Luhn checksum: digits are read from the right and every second one is doubled.
    public final boolean isLuhnValid(CharSequence number) {
        Intrinsics.checkNotNullParameter(number, "number");
        int[] digits = new int[number.length()];
        for (int i = 0; i < digits.length; i++) {
            // Fills the array in reverse, so digits[0] is the rightmost character.
            digits[i] = number.charAt(StringsKt.getLastIndex(number) - i) - '0';
        }
        int sum = 0;
        int position = 0;
        for (int i = 0; i < digits.length; i++) {
            int d = digits[i];
            int current = position;
            position = current + 1;
            // Odd positions from the right are doubled, and 9 is subtracted when the result
            // exceeds 9. For example, "79927398713" sums to 70, so it passes.
            if (current % 2 == 1) {
                d *= 2;
            }
            sum += d > 9 ? d - 9 : d;
        }
        // An empty number sums to 0 and returns true.
        return sum % 10 == 0;
    }
}
