/*
 * Tests PasswordPolicy.validate, which maps each PasswordRule to whether the password meets it.
 * The cases trace the length bounds of 8 and 50, the failures of an empty or lowercase-only
 * password, and the forbidden characters '<' and space.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import account.PasswordPolicy.PasswordRule;

public class PasswordPolicyTest {
    private Map<PasswordRule, Boolean> rules(String password) {
        return PasswordPolicy.INSTANCE.validate(password);
    }

    @Test
    public void strongPasswordPassesEveryRule() {
        Map<PasswordRule, Boolean> result = rules("Abcdefg1!");
        // The size check fails if validate leaves any rule out of the map.
        assertEquals(PasswordRule.values().length, result.size());
        assertFalse(result.containsValue(false));
    }

    @Test
    public void lengthMustBeEightToFifty() {
        // "Abcde1!" is 7 characters, one below the minimum; "Abcdef1!" is exactly 8.
        assertFalse(rules("Abcde1!").get(PasswordRule.LENGTH));
        assertTrue(rules("Abcdef1!").get(PasswordRule.LENGTH));
        // 3 + 47 = 50 characters passes, and 3 + 48 = 51 fails, so 50 is the upper bound.
        assertTrue(rules("A1!" + "a".repeat(47)).get(PasswordRule.LENGTH));
        assertFalse(rules("A1!" + "a".repeat(48)).get(PasswordRule.LENGTH));
    }

    @Test
    public void emptyLowercaseOnlyPasswordFailsItsRules() {
        Map<PasswordRule, Boolean> empty = rules("");
        assertFalse(empty.get(PasswordRule.NOT_EMPTY));
        Map<PasswordRule, Boolean> lower = rules("abcdefgh");
        assertFalse(lower.get(PasswordRule.CAPITALS));
        assertFalse(lower.get(PasswordRule.SPECIAL_CHARACTERS));
        // With no forbidden character, that rule passes even though others fail.
        assertTrue(lower.get(PasswordRule.FORBIDDEN_CHARACTERS));
    }

    @Test
    public void forbiddenCharacterFailsAndDoesNotCountAsSpecial() {
        Map<PasswordRule, Boolean> result = rules("Abcdefg1<");
        assertFalse(result.get(PasswordRule.FORBIDDEN_CHARACTERS));
        // '<' is forbidden and is not counted as a special character, so this password has none.
        assertFalse(result.get(PasswordRule.SPECIAL_CHARACTERS));
        // A space also fails the forbidden-characters rule.
        assertFalse(rules("Abcd efg1").get(PasswordRule.FORBIDDEN_CHARACTERS));
    }
}
