/*
 * Checks three rule sets: a CardNumberRules built per card type, which the first test feeds
 * security codes, and the CodeRules and AlphanumericLengthRules singletons. Each validate call
 * returns a FieldValue that carries the value, isValid and the list of rules that failed. For that
 * reason the tests count or compare failed rules rather than messages.
 */
package app.validation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.calviren.lib.core.domain.model.CreditCard.CardType;

import fieldvalidation.ValidationRule;
import forms.FieldValue;
import validation.NonEmptyRule;
import validation.NotBlankRule;

public class RuleSetsTest {
    private static boolean cvvValid(CardType type, String code) {
        return new CardNumberRules(type).validate(code).isValid();
    }

    private static int codeFailures(String value) {
        return CodeRules.INSTANCE.validate(value).getFailedRules().size();
    }

    @Test
    public void cardSecurityCodeLengthDependsOnTheCardType() {
        // Three digits pass for Visa and Diners, four fail for Mastercard, and Amex needs four;
        // UNKNOWN accepts three or four but rejects two and five.
        assertTrue(cvvValid(CardType.VISA, "123"));
        assertFalse(cvvValid(CardType.MASTERCARD, "1234"));
        assertTrue(cvvValid(CardType.DINERS, "123"));
        assertTrue(cvvValid(CardType.AMEX, "1234"));
        assertFalse(cvvValid(CardType.AMEX, "123"));
        assertTrue(cvvValid(CardType.UNKNOWN, "123"));
        assertTrue(cvvValid(CardType.UNKNOWN, "1234"));
        assertFalse(cvvValid(CardType.UNKNOWN, "12"));
        assertFalse(cvvValid(CardType.UNKNOWN, "12345"));
        // three spaces have the Visa length, so only the blank rule fails
        assertEquals(List.of(NotBlankRule.INSTANCE), new CardNumberRules(CardType.VISA).validate("   ").getFailedRules());
    }

    @Test
    public void mobileNumberNeedsTenCharactersStartingWith04() {
        // A ten-character value starting 04 passes. A wrong prefix, nine characters or eleven
        // characters each fail one rule, and a five-character value starting with 1 fails two.
        assertTrue(CodeRules.INSTANCE.validate("0412345678").isValid());
        assertEquals(1, codeFailures("0512345678"));
        assertEquals(1, codeFailures("041234567"));
        assertEquals(1, codeFailures("04123456789"));
        assertEquals(2, codeFailures("12345"));
    }

    @Test
    public void alphanumericLengthIsFiveToFifteenAfterTrimming() {
        AlphanumericLengthRules rules = AlphanumericLengthRules.INSTANCE;
        // Four characters fail and five pass; fifteen pass and sixteen fail; "  abc  " fails
        // because trimming leaves three characters.
        assertFalse(rules.validate("abcd").isValid());
        assertTrue(rules.validate("abcde").isValid());
        assertTrue(rules.validate("a".repeat(15)).isValid());
        assertFalse(rules.validate("a".repeat(16)).isValid());
        assertFalse(rules.validate("  abc  ").isValid());
        // An empty value fails two rules, and NonEmptyRule comes first in the list.
        List<ValidationRule<String>> failed = rules.validate("").getFailedRules();
        assertEquals(2, failed.size());
        assertSame(NonEmptyRule.INSTANCE, failed.get(0));
    }

    @Test
    public void lastResultIsCachedForAnEqualValue() {
        AlphanumericLengthRules rules = AlphanumericLengthRules.INSTANCE;
        // new String gives equal but distinct objects, so getting the same FieldValue back shows
        // that the cache compares values by equality, not identity.
        FieldValue<String> first = rules.validate(new String("abcdef"));
        assertSame(first, rules.validate(new String("abcdef")));
        // A different value replaces the cached result with a new FieldValue holding that value.
        FieldValue<String> other = rules.validate("abc");
        assertNotSame(first, other);
        assertFalse(other.isValid());
        assertEquals("abc", other.getValue());
    }
}
