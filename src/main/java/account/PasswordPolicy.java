/*
 * Checks a password against five rules and reports each one as passed or failed in a map keyed by
 * rule, leaving any decision about the password as a whole to the caller. The character tests come
 * from the shared PasswordRules checks.
 */
package account;

import java.util.Map;

import validation.PasswordRules;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class PasswordPolicy {

    public static final PasswordPolicy INSTANCE = new PasswordPolicy();

    public enum PasswordRule {
        NOT_EMPTY,
        LENGTH,
        CAPITALS,
        SPECIAL_CHARACTERS,
        FORBIDDEN_CHARACTERS
    }

    /**
     * Kotlin's mapOf keeps insertion order, so the entries iterate in the enum's order.
     */
    private final Map<PasswordRule, Boolean> buildRules(boolean notEmpty, boolean length, boolean capitals, boolean specialCharacters, boolean forbiddenCharacters) {
        return MapsKt.mapOf(TuplesKt.to(PasswordRule.NOT_EMPTY, notEmpty), TuplesKt.to(PasswordRule.LENGTH, length), TuplesKt.to(PasswordRule.CAPITALS, capitals), TuplesKt.to(PasswordRule.SPECIAL_CHARACTERS, specialCharacters), TuplesKt.to(PasswordRule.FORBIDDEN_CHARACTERS, forbiddenCharacters));
    }

    public final Map<PasswordRule, Boolean> validate(CharSequence value) {
        PasswordRules rules = PasswordRules.INSTANCE;
        boolean lengthValid = rules.isLengthValid(value);
        boolean hasCapitals = rules.containsUppercase(value);
        boolean hasSpecialChars = rules.containsNonAlphanumeric(value);
        // Inverted so that, like every other entry, true means the rule is met.
        boolean hasNoForbiddenChars = !rules.containsForbiddenChars(value);
        return buildRules(value.length() > 0, lengthValid, hasCapitals, hasSpecialChars, hasNoForbiddenChars);
    }

    private PasswordPolicy() {}
}
