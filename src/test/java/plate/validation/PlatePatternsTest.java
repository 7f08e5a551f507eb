/*
 * Checks each plate-format pattern object by matching sample plates against the Regex it returns,
 * grouped by state and territory. Kotlin's Regex.matches needs the whole plate to match, so the
 * length and case of the samples count as much as their characters.
 */
package plate.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public class PlatePatternsTest {
    /**
     * The pattern is invoked again for every plate. The failure message names the pattern's class
     * and the plate, so a failing sample is identified without a stack trace.
     */
    private static void accepts(Function0<Regex> pattern, String... plates) {
        for (String plate : plates) {
            assertTrue(pattern.getClass().getSimpleName() + " " + plate, pattern.invoke().matches(plate));
        }
    }

    private static void rejects(Function0<Regex> pattern, String... plates) {
        for (String plate : plates) {
            assertFalse(pattern.getClass().getSimpleName() + " " + plate, pattern.invoke().matches(plate));
        }
    }

    @Test
    public void victorianForms() {
        accepts(VicThreeLetterThreeDigitPattern.INSTANCE, "ABC123");
        // Lower-case letters and a seventh character are both rejected, so this form is exactly
        // three capitals followed by three digits.
        rejects(VicThreeLetterThreeDigitPattern.INSTANCE, "abc123", "ABC1234");
        accepts(VicFourDigitHDigitPattern.INSTANCE, "1234H5");
        rejects(VicFourDigitHDigitPattern.INSTANCE, "1234G5", "123H5");
        accepts(VicOneTwoLetterDigitTwoLetterPattern.INSTANCE, "1AB2CD");
        // Per these samples, a plate starting "2AB" or "IAB" fails, so only the leading digit 1
        // and letters after it are accepted.
        rejects(VicOneTwoLetterDigitTwoLetterPattern.INSTANCE, "2AB2CD", "IAB2CD");
        accepts(VicXVPattern.INSTANCE, "XV12AB");
        rejects(VicXVPattern.INSTANCE, "XN12AB");
    }

    @Test
    public void newSouthWalesForms() {
        accepts(NswThreeLetterThreeDigitPattern.INSTANCE, "ABC123");
        accepts(NswThreeLetterTwoDigitLetterPattern.INSTANCE, "ABC12D");
        rejects(NswThreeLetterTwoDigitLetterPattern.INSTANCE, "ABC123");
        accepts(NswTwoLetterFourDigitPattern.INSTANCE, "AB1234");
        rejects(NswTwoLetterFourDigitPattern.INSTANCE, "AB123");
        accepts(NswTwoLetterTwoDigitTwoLetterPattern.INSTANCE, "AB12CD");
        rejects(NswTwoLetterTwoDigitTwoLetterPattern.INSTANCE, "ab12cd");
        accepts(NswXNPattern.INSTANCE, "XN12AB");
        // "XN123B" has three digits where the form needs two digits then two letters.
        rejects(NswXNPattern.INSTANCE, "XN123B");
    }

    @Test
    public void queenslandForms() {
        accepts(QldThreeDigitThreeLetterPattern.INSTANCE, "123ABC");
        rejects(QldThreeDigitThreeLetterPattern.INSTANCE, "ABC123");
        accepts(QldThreeDigitTwoLetterDigitPattern.INSTANCE, "123AB2", "123AB9");
        // Per these samples, the final digit runs from 2 to 9: "123AB2" and "123AB9" pass, while
        // "123AB1" and "123AB0" fail.
        rejects(QldThreeDigitTwoLetterDigitPattern.INSTANCE, "123AB1", "123AB0");
        accepts(QldXQPattern.INSTANCE, "XQ12AB");
        rejects(QldXQPattern.INSTANCE, "XQ12A");
    }

    @Test
    public void otherStatesAndTerritories() {
        accepts(SaThreeLetterThreeDigitPattern.INSTANCE, "ABC123");
        accepts(SaSPlatePattern.INSTANCE, "S123ABC");
        rejects(SaSPlatePattern.INSTANCE, "T123ABC");
        accepts(SaXSPattern.INSTANCE, "XS12AB");
        accepts(ActYPlatePattern.INSTANCE, "YAB12C");
        // The Y and AY forms exclude each other: each rejects the other's sample.
        rejects(ActYPlatePattern.INSTANCE, "AYAB12C");
        accepts(ActAYPlatePattern.INSTANCE, "AYAB12C");
        rejects(ActAYPlatePattern.INSTANCE, "YAB12C");
        accepts(ActTwoLetterThreeDigitPattern.INSTANCE, "AB123");
        rejects(ActTwoLetterThreeDigitPattern.INSTANCE, "ab123");
        accepts(TasLetterDigitsPattern.INSTANCE, "A12BC");
        accepts(TasTwoLetterFourDigitPattern.INSTANCE, "AB1234");
        rejects(TasLetterDigitsPattern.INSTANCE, "AB12C");
        accepts(NtCLetterPattern.INSTANCE, "CA12BC");
        rejects(NtCLetterPattern.INSTANCE, "DA12BC");
        accepts(WaOneThreeLetterThreeDigitPattern.INSTANCE, "1ABC123");
        // The WA form needs a leading 1: "2ABC123" fails, and so does the six-character plate
        // without it.
        rejects(WaOneThreeLetterThreeDigitPattern.INSTANCE, "2ABC123", "ABC123");
    }

    @Test
    public void sharedLpnForms() {
        // Per these samples, the shared form is four digits with a prefix of M, C, U, R or ST, or
        // a suffix of PS or M. "S1234", "1234C", five digits and the bare "1234" are all refused.
        accepts(LpnDigitsPattern.INSTANCE, "M1234", "C1234", "U1234", "R1234", "ST1234", "1234PS", "1234M");
        rejects(LpnDigitsPattern.INSTANCE, "S1234", "M12345", "1234C", "1234");
        accepts(LpnFiveCharPattern.INSTANCE, "1A2B3", "AB123");
        rejects(LpnFiveCharPattern.INSTANCE, "ab123", "AB1234");
    }
}
