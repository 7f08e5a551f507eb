/*
 * Checks the separate checks of the CreditCardValidator singleton: length per card type, the Luhn
 * checksum, digits only, and whether the card type is known.
 */
package app.validation3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.calviren.lib.core.domain.model.CreditCard.CardType;

public class CreditCardValidatorTest {
    private final CreditCardValidator validator = CreditCardValidator.INSTANCE;

    @Test
    public void cardNumberLengthDependsOnTheCardType() {
        // Amex takes 15 digits, Mastercard 16 but not 15, Diners 14, and Visa 13 or 16 but not 14.
        // A 16-digit Visa number with a space on each side still passes, while UNKNOWN rejects
        // even a 16-digit number.
        assertTrue(validator.isValidLength("378282246310005", CardType.AMEX));
        assertFalse(validator.isValidLength("3782822463100050", CardType.AMEX));
        assertTrue(validator.isValidLength("5555555555554444", CardType.MASTERCARD));
        assertFalse(validator.isValidLength("555555555555444", CardType.MASTERCARD));
        assertTrue(validator.isValidLength("30569309025904", CardType.DINERS));
        assertTrue(validator.isValidLength("4222222222222", CardType.VISA));
        assertTrue(validator.isValidLength(" 4111111111111111 ", CardType.VISA));
        assertFalse(validator.isValidLength("41111111111111", CardType.VISA));
        assertFalse(validator.isValidLength("4111111111111111", CardType.UNKNOWN));
    }

    @Test
    public void luhnChecksumDoublesEverySecondDigitFromTheRight() {
        assertTrue(validator.isLuhnValid("4111111111111111"));
        assertTrue(validator.isLuhnValid("378282246310005"));
        assertTrue(validator.isLuhnValid("5555555555554444"));
        // For "18" the rightmost 8 is kept and the 1 is doubled to 2, giving 10, a multiple of
        // ten. For "81" the 8 doubles to 16, which counts as 1+6=7, and 7+1=8 fails.
        assertTrue(validator.isLuhnValid("18"));
        assertFalse(validator.isLuhnValid("4111111111111112"));
        assertFalse(validator.isLuhnValid("81"));
    }

    @Test
    public void numberMustBeDigitsOfAKnownType() {
        assertTrue(validator.isDigitsOnly("4111"));
        // A space inside the number makes it not digits-only.
        assertFalse(validator.isDigitsOnly("4111 1111"));
        assertFalse(validator.isKnownType(CardType.UNKNOWN));
        assertTrue(validator.isKnownType(CardType.DINERS));
    }
}
