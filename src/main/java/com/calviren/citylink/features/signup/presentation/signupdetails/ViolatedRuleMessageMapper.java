package com.calviren.citylink.features.signup.presentation.signupdetails;

import com.calviren.citylink.StringResources;

import lu.t_2;

import rulemessages.RuleErrorMessages;

import rules.ValidationRule;

import validation.AlphaNameRule;
import validation.ContainsDigitRule;
import validation.ContainsLetterRule;
import validation.LengthRule;
import validation.NotBlankRule;
import validation.PersonNameRule;

// Rules without a specific message here fall back to the default message.
public final class ViolatedRuleMessageMapper {
    /**
     * Returns a StringResources id. The first matching rule in the chain picks the message, so the
     * order decides which message wins.
     */
    public final int mapAddressRule(ValidationRule<?> violatedRule) {
        t_2.g(violatedRule, "violatedRule");
        return t_2.b(violatedRule, NotBlankRule.INSTANCE) ? StringResources.addressNotBlankError
                : t_2.b(violatedRule, PersonNameRule.INSTANCE) ? StringResources.addressPersonNameError
                : t_2.b(violatedRule, ContainsLetterRule.INSTANCE) ? StringResources.addressContainsLetterError
                : t_2.b(violatedRule, ContainsDigitRule.INSTANCE) ? StringResources.addressContainsDigitError
                : RuleErrorMessages.defaultMessageFor(violatedRule, this);
    }

    public final int mapPostcodeRule(ValidationRule<?> violatedRule) {
        t_2.g(violatedRule, "violatedRule");
        return t_2.b(violatedRule, NotBlankRule.INSTANCE) ? StringResources.postcodeNotBlankError
                : violatedRule instanceof LengthRule ? StringResources.postcodeLengthError
                : RuleErrorMessages.defaultMessageFor(violatedRule, this);
    }

    public final int mapNameRule(ValidationRule<?> violatedRule) {
        t_2.g(violatedRule, "violatedRule");
        // Only a blank name gets its own message here.
        return t_2.b(violatedRule, NotBlankRule.INSTANCE) ? StringResources.nameNotBlankError
                : RuleErrorMessages.defaultMessageFor(violatedRule, this);
    }

    public final int mapPhoneRule(ValidationRule<?> violatedRule) {
        t_2.g(violatedRule, "violatedRule");
        // NotBlankRule is checked before AlphaNameRule, so a blank phone always shows the blank
        // message.
        return t_2.b(violatedRule, NotBlankRule.INSTANCE) ? StringResources.phoneNotBlankError
                : t_2.b(violatedRule, AlphaNameRule.INSTANCE) ? StringResources.phoneAlphaNameError
                : RuleErrorMessages.defaultMessageFor(violatedRule, this);
    }
}
