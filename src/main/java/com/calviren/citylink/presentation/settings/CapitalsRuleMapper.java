/*
 * Pulls the CAPITALS result out of a rule-result map; requireNonNull throws NullPointerException
 * when that key is missing or maps to null.
 */
package com.calviren.citylink.presentation.settings;

import account.PasswordPolicy;
import account.PasswordPolicy.PasswordRule;

import java.util.Map;
import java.util.Objects;

final class CapitalsRuleMapper {
    public static final CapitalsRuleMapper INSTANCE = new CapitalsRuleMapper();

    public final Boolean invoke(Map<PasswordPolicy.PasswordRule, Boolean> it) {
        Boolean bool = it.get(PasswordRule.CAPITALS);
        Objects.requireNonNull(bool);
        return bool;
    }
}
