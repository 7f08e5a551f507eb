package com.calviren.citylink.presentation.settings;

import account.PasswordPolicy;

import java.util.Map;

// Bound reference to PasswordPolicy.validate for use as a stream mapper.
final class ValidateFunction {
    private final PasswordPolicy policy;

    ValidateFunction(PasswordPolicy policy) {
        this.policy = policy;
    }

    /**
     * Passes the policy's map through unchanged. The rule mappers depend on it holding every rule
     * key.
     */
    public final Map<PasswordPolicy.PasswordRule, Boolean> invoke(CharSequence p0) {
        return this.policy.validate(p0);
    }
}
