/*
 * Turns sign-up form field checks into ValidationResult values, using rule singletons from the
 * validation packages and resolving failure messages to text through the injected
 * ResourceProvider. Each public method runs its rules on a string and returns either a valid
 * result or an invalid one carrying a resolved message. The tag compliance check goes further and
 * maps the first failed rule of a multi-rule email check to its own message.
 */
package app.signup.tenanturl;

import com.calviren.citylink.StringResources;
import com.calviren.citylink.domain.model.validation.ValidationResult;

import resources.ResourceProvider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import validation.ApostropheBeforeAtRule;
import validation.EmailRule;
import validation.ForbiddenCharsValidator;
import validation.ForbiddenPrefixValidator;
import validation.LengthRangeRule;
import validation.NameFormatValidator;
import validation.NoApostropheValidator;
import validation.NonEmptyRule;
import validation.NotBlankRule;
import validation.QuoteBalanceValidator;
import validation.TenCharRule;

import forms.FieldValue;
import fieldvalidation.ValidationRule;
import app.validation.ValidationUtilsKt;

import app.validation2.EmailRules;

public final class ProductValidator {
    @NotNull
    private final ResourceProvider resources;

    public ProductValidator(@NotNull ResourceProvider resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    @NotNull
    public final ValidationResult validateEmail(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ValidationResult valid;
        // A single pass or fail rule, so any failure gets the same email_invalid message.
        if (EmailRule.INSTANCE.validate(value)) {
            valid = ValidationResult.Companion.valid();
        } else {
            valid = ValidationResult.Companion.invalid(resolveMessage(StringResources.email_invalid));
        }
        return valid;
    }

    @NotNull
    public final ValidationResult validatePhoneNumber(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ValidationResult invalid;
        // The blank check runs first, so an empty value reports value_required rather than a
        // format error.
        if (!NotBlankRule.INSTANCE.validate(value)) {
            invalid = ValidationResult.Companion.invalid(resolveMessage(StringResources.value_required));
        } else if (!NameFormatValidator.INSTANCE.validate(value)) {
            invalid = ValidationResult.Companion.invalid(resolveMessage(StringResources.value_format_invalid));
        } else {
            invalid = ValidationResult.Companion.valid();
        }
        return invalid;
    }

    @NotNull
    public final ValidationResult validateMobileNumber(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ValidationResult invalid;
        // Same two-step order, rules and messages as validatePhoneNumber.
        if (!NotBlankRule.INSTANCE.validate(value)) {
            invalid = ValidationResult.Companion.invalid(resolveMessage(StringResources.value_required));
        } else if (!NameFormatValidator.INSTANCE.validate(value)) {
            invalid = ValidationResult.Companion.invalid(resolveMessage(StringResources.value_format_invalid));
        } else {
            invalid = ValidationResult.Companion.valid();
        }
        return invalid;
    }

    @NotNull
    public final ValidationResult validateName(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ValidationResult valid;
        // Both rules must pass, and the && skips TenCharRule once ForbiddenPrefixValidator fails;
        // either failure gives the one name_invalid message.
        if (ForbiddenPrefixValidator.INSTANCE.validate(value) && TenCharRule.INSTANCE.validate(value)) {
            valid = ValidationResult.Companion.valid();
        } else {
            valid = ValidationResult.Companion.invalid(resolveMessage(StringResources.name_invalid));
        }
        return valid;
    }

    @NotNull
    public final ValidationResult validateTagCompliance(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // EmailRules returns a FieldValue that lists the failed rules instead of a plain boolean.
        FieldValue fieldValue = EmailRules.INSTANCE.validate(value);
        ValidationResult invalid;
        if (fieldValue.isValid()) {
            invalid = ValidationResult.Companion.valid();
        } else {
            // Only the first failed rule chooses the message; Kotlin's first throws
            // NoSuchElementException on an empty list, so an invalid FieldValue must carry at
            // least one error.
            ValidationRule firstFailed = (ValidationRule) CollectionsKt.first(fieldValue.getErrors());
            // Singleton rules are matched by equality and LengthRangeRule by type, so any instance
            // of it matches whatever its bounds; other rules fall back to
            // ValidationUtilsKt.ruleErrorMessageId. For example, a value failing
            // NoApostropheValidator first gets apostrophe_not_allowed even if later rules also
            // failed.
            invalid = ValidationResult.Companion.invalid(
                    resolveMessage(Intrinsics.areEqual(firstFailed, NonEmptyRule.INSTANCE) ? StringResources.field_empty :
                            Intrinsics.areEqual(firstFailed, NoApostropheValidator.INSTANCE) ? StringResources.apostrophe_not_allowed :
                                    Intrinsics.areEqual(firstFailed, ForbiddenCharsValidator.INSTANCE) ? StringResources.forbidden_characters :
                                            Intrinsics.areEqual(firstFailed, ApostropheBeforeAtRule.INSTANCE) ? StringResources.apostrophe_before_at :
                                                    Intrinsics.areEqual(firstFailed, QuoteBalanceValidator.INSTANCE) ? StringResources.unbalanced_quotes :
                                                            firstFailed instanceof LengthRangeRule ? StringResources.length_out_of_range :
                                                                    ValidationUtilsKt.ruleErrorMessageId(firstFailed, this)
                    )
            );
        }
        return invalid;
    }

    /**
     * Looks up the message id in resources and converts the result to a String for
     * ValidationResult.
     */
    private final String resolveMessage(int messageId) {
        return resources.getText(messageId).toString();
    }
}
