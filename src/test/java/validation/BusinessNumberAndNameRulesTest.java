/*
 * Checks ChecksumRule on 11-digit and 9-digit strings, NameRules.isValidName on separators and
 * ends, and the four-digit code check. Each pair of cases differs in one digit or character, so a
 * failure points at the rule that changed.
 */
package validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The ABN/ACN checksum and the name rules that the sign-up and account forms rest on. */
public class BusinessNumberAndNameRulesTest {

    @Test
    public void elevenDigitNumberPassesWhenItsWeightedSumDividesBy89() {
        assertTrue(ChecksumRule.INSTANCE.validate("51824753556"));
        // Only the last digit differs from the passing number, so the checksum, not the length,
        // rejects it.
        assertFalse(ChecksumRule.INSTANCE.validate("51824753557"));
    }

    @Test
    public void nineDigitNumberPassesWhenItsLastDigitIsTheCheckDigit() {
        assertTrue(ChecksumRule.INSTANCE.validate("004085616"));
        assertFalse(ChecksumRule.INSTANCE.validate("004085617"));
        // a weighted sum ending in 0 gives the check digit 0, not 10
        assertTrue(ChecksumRule.INSTANCE.validate("123456780"));
    }

    @Test
    public void onlyNineOrElevenPlainDigitsReachTheChecksum() {
        assertFalse(ChecksumRule.INSTANCE.validate("1234567890"));
        // Ten digits are refused, and so is a valid 11-digit number written with spaces, so input
        // must be bare digits.
        assertFalse(ChecksumRule.INSTANCE.validate("51 824 753 556"));
    }

    @Test
    public void namesTakeLettersDigitsAndSingleSeparatorsBetweenAlphanumericEnds() {
        assertTrue(NameRules.INSTANCE.isValidName("Anne-Marie"));
        assertTrue(NameRules.INSTANCE.isValidName("Unit 4/12"));
        // A doubled separator, a single character and a leading separator are each refused, while
        // one "-" or one space or "/" between alphanumerics passes.
        assertFalse(NameRules.INSTANCE.isValidName("Anne--Marie"));
        assertFalse(NameRules.INSTANCE.isValidName("A"));
        assertFalse(NameRules.INSTANCE.isValidName("-Anne"));
    }

    @Test
    public void fourDigitCodeIsExactlyFourDigits() {
        assertTrue(NameRules.INSTANCE.isFourDigitCode("0420"));
        assertFalse(NameRules.INSTANCE.isFourDigitCode("04201"));
    }
}
