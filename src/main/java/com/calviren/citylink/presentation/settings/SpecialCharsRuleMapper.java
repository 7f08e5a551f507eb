/*
 * Pulls the SPECIAL_CHARACTERS result out of a rule-result map; requireNonNull throws
 * NullPointerException if the key is absent or its value is null.
 */
package com.calviren.citylink.presentation.settings;

import account.PasswordPolicy;
import account.PasswordPolicy.PasswordRule;

import java.util.Map;
import java.util.Objects;

final class SpecialCharsRuleMapper {
    public static final SpecialCharsRuleMapper INSTANCE = new SpecialCharsRuleMapper();

    public final Boolean invoke(Map<PasswordPolicy.PasswordRule, Boolean> it) {
        Boolean bool = it.get(PasswordRule.SPECIAL_CHARACTERS);
        Objects.requireNonNull(bool);
        return bool;
    }
}
