/*
 * Pulls the FORBIDDEN_CHARACTERS result out of a rule-result map; requireNonNull throws
 * NullPointerException when the map lacks that key or holds null for it.
 */
package com.calviren.citylink.presentation.settings;

import account.PasswordPolicy;
import account.PasswordPolicy.PasswordRule;

import java.util.Map;
import java.util.Objects;

final class ForbiddenCharsRuleMapper {
    public static final ForbiddenCharsRuleMapper INSTANCE = new ForbiddenCharsRuleMapper();

    public final Boolean invoke(Map<PasswordPolicy.PasswordRule, Boolean> it) {
        Boolean bool = it.get(PasswordRule.FORBIDDEN_CHARACTERS);
        Objects.requireNonNull(bool);
        return bool;
    }
}
