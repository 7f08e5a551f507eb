/*
 * Pulls the LENGTH result out of a rule-result map; requireNonNull throws NullPointerException if
 * that key is absent or mapped to null.
 */
package com.calviren.citylink.presentation.settings;

import account.PasswordPolicy;
import account.PasswordPolicy.PasswordRule;

import java.util.Map;
import java.util.Objects;

final class LengthRuleMapper {
    public static final LengthRuleMapper INSTANCE = new LengthRuleMapper();

    public final Boolean invoke(Map<PasswordPolicy.PasswordRule, Boolean> it) {
        Boolean bool = it.get(PasswordRule.LENGTH);
        Objects.requireNonNull(bool);
        return bool;
    }
}
