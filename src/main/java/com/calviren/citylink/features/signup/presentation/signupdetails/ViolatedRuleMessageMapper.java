/*
 * Turns a failed validation rule into a string resource id for the matching sign-up field:
 * address, postcode, name or phone. Each method tests the rule against known rules in order and
 * returns the first matching message id, so putting a check earlier changes which message wins.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails;

import com.calviren.citylink.StringResources;

import kotlin.jvm.internal.Intrinsics;

import app.validation.ValidationUtilsKt;

import fieldvalidation.ValidationRule;

import validation.AlphaNameRule;
import validation.ContainsDigitRule;
import validation.ContainsLetterRule;
import validation.LengthRule;
import validation.NotBlankRule;
import validation.PersonNameRule;

// Rules without a specific message here fall back to the default message.
public final class ViolatedRuleMessageMapper {
    public final int mapAddressRule(ValidationRule<?> violatedRule) {
        Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
        // For example, a violated ContainsDigitRule misses the first three checks and yields
        // addressContainsDigitError.
        return Intrinsics.areEqual(violatedRule, NotBlankRule.INSTANCE) ? StringResources.addressNotBlankError
                : Intrinsics.areEqual(violatedRule, PersonNameRule.INSTANCE) ? StringResources.addressPersonNameError
                : Intrinsics.areEqual(violatedRule, ContainsLetterRule.INSTANCE) ? StringResources.addressContainsLetterError
                : Intrinsics.areEqual(violatedRule, ContainsDigitRule.INSTANCE) ? StringResources.addressContainsDigitError
                : ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
    }

    public final int mapPostcodeRule(ValidationRule<?> violatedRule) {
        Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
        return Intrinsics.areEqual(violatedRule, NotBlankRule.INSTANCE) ? StringResources.postcodeNotBlankError
                : violatedRule instanceof LengthRule ? StringResources.postcodeLengthError
                : ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
    }

    public final int mapNameRule(ValidationRule<?> violatedRule) {
        Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
        // Only a blank name gets a message of its own here, so every other name rule goes to the
        // default.
        return Intrinsics.areEqual(violatedRule, NotBlankRule.INSTANCE) ? StringResources.nameNotBlankError
                : ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
    }

    public final int mapPhoneRule(ValidationRule<?> violatedRule) {
        Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
        // AlphaNameRule, a name rule, is mapped here to a phone-specific message, checked after
        // blankness.
        return Intrinsics.areEqual(violatedRule, NotBlankRule.INSTANCE) ? StringResources.phoneNotBlankError
                : Intrinsics.areEqual(violatedRule, AlphaNameRule.INSTANCE) ? StringResources.phoneAlphaNameError
                : ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
    }
}
