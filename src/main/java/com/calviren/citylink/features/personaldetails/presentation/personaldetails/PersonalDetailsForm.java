/*
 * Holds the editable contact and account fields for a personal details screen, seeded from
 * PersonalDetailsData and checked against a UserPermissions.UserDetails whose flags decide which
 * fields run their rule sets. Each setter stores its value, marks the form edited and calls
 * validate, which builds a new PersonalDetailsValidation and stores it. setEmail and
 * setUsernameSameAsEmail can chain into setUsername, so one change may validate twice. Fields
 * whose flag is off are wrapped without running rules, and so are the two phone fields when empty.
 * The companion maps violated rules to string resource ids, one method per group of fields.
 */
package com.calviren.citylink.features.personaldetails.presentation.personaldetails;

import com.calviren.citylink.StringResources;
import com.calviren.lib.linktcore.domain.model.UserPermissions;
import com.calviren.lib.linktdomain.model.Account;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.validation.ValidationUtilsKt;
import forms.FieldValue;
import fieldvalidation.ValidationRule;

import app.validation2.CodeRules;
import app.validation2.DigitOnlyRules;
import app.validation2.EmailRules;
import app.validation2.NonEmptyRules;
import app.validation2.NumericLengthRules;
import app.validation2.PostalCodeRules;

import validation.ApostropheBeforeAtRule;
import validation.ContainsAnyValidator;
import validation.EmailRule;
import validation.ForbiddenCharsValidator;
import validation.LengthRangeRule;
import validation.LengthRule;
import validation.NoApostropheValidator;
import validation.NonEmptyRule;
import validation.NotBlankRule;
import validation.QuoteBalanceValidator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PersonalDetailsForm {
    /**
     * Shared instance through which callers reach the error-message mappers; the marker argument
     * only selects the public constructor.
     */
    public static final PersonalDetailsForm.PersonalDetailsFormCompanion COMPANION = new PersonalDetailsFormCompanion((DefaultConstructorMarker)null);
    public static final int MAX_LENGTH = 8;
    /**
     * Set true by every setter, including setUsernameSameAsEmail, and never reset.
     */
    private boolean edited;
    /**
     * Kept after construction because validate checks it on every call to decide whether the
     * business fields affect isValid.
     */
    private final PersonalDetailsViewModel.PersonalDetailsData initialData;
    /**
     * Per-field flags read on every validate call; a false flag means that field's value is
     * wrapped by FieldValue.COMPANION.of with no rule set run.
     */
    private final UserPermissions.UserDetails permissions;
    private String secondaryPhone;
    private String businessPhone;
    private String businessType;
    private String email;
    private String primaryPhone;
    /**
     * While true, every email change is copied into username.
     */
    private boolean usernameSameAsEmail;
    private String username;
    /**
     * Non-null once constructed, because the constructor ends by storing the result of validate.
     */
    private PersonalDetailsForm.PersonalDetailsValidation validation;

    public final String getSecondaryPhone() {
        return this.secondaryPhone;
    }

    public final void setSecondaryPhone(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.secondaryPhone = value;
        this.edited = true;
        this.validate();
    }

    public final String getBusinessPhone() {
        return this.businessPhone;
    }

    public final void setBusinessPhone(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.businessPhone = value;
        this.edited = true;
        this.validate();
    }

    public final String getBusinessType() {
        return this.businessType;
    }

    public final void setBusinessType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.businessType = value;
        this.edited = true;
        this.validate();
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.email = value;
        // Username is copied before edited and validate, so the final validation sees the new
        // email and username together; setUsername also validates on its own.
        if (this.usernameSameAsEmail) {
            this.setUsername(value);
        }

        this.edited = true;
        this.validate();
    }

    public final String getPrimaryPhone() {
        return this.primaryPhone;
    }

    public final void setPrimaryPhone(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.primaryPhone = value;
        this.edited = true;
        this.validate();
    }

    public final boolean isUsernameSameAsEmail() {
        return this.usernameSameAsEmail;
    }

    public final void setUsernameSameAsEmail(boolean value) {
        this.usernameSameAsEmail = value;
        // Turning the link on copies the current email into username at once; turning it off
        // leaves username unchanged.
        if (this.usernameSameAsEmail) {
            this.setUsername(this.email);
        }

        this.edited = true;
        this.validate();
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setUsername(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.username = value;
        this.edited = true;
        this.validate();
    }

    public final PersonalDetailsForm.PersonalDetailsValidation getValidation() {
        return this.validation;
    }

    public final boolean isEdited() {
        return this.edited;
    }

    public final PersonalDetailsForm.PersonalDetailsValidation validate() {
        // Email runs DigitOnlyRules only when permissions.getEmail() is true; otherwise the raw
        // value is wrapped with no rules.
        FieldValue emailValidationResult = this.permissions.getEmail() ? DigitOnlyRules.INSTANCE.validate(this.email) : FieldValue.COMPANION.of(this.email);
        FieldValue usernameValidationResult = this.permissions.getUsername() ? EmailRules.INSTANCE.validate(this.username) : FieldValue.COMPANION.of(this.username);
        // An empty primary phone skips CodeRules, so no rule error is produced here; the length
        // check in isValid still makes the form invalid.
        FieldValue primaryPhoneValidationResult = this.permissions.getPrimaryPhone() && this.primaryPhone.length() > 0 ? CodeRules.INSTANCE.validate(this.primaryPhone) : FieldValue.COMPANION.of(this.primaryPhone);
        // An empty secondary phone skips PostalCodeRules as well, keeping an optional field from
        // reporting errors.
        FieldValue secondaryPhoneValidationResult = this.permissions.getSecondaryPhone() && this.secondaryPhone.length() > 0 ? PostalCodeRules.INSTANCE.validate(this.secondaryPhone) : FieldValue.COMPANION.of(this.secondaryPhone);
        FieldValue businessPhoneValidationResult = this.permissions.getBusinessPhone() ? NumericLengthRules.INSTANCE.validate(this.businessPhone) : FieldValue.COMPANION.of(this.businessPhone);
        FieldValue businessTypeValidationResult = this.permissions.getBusinessType() ? NonEmptyRules.INSTANCE.validate(this.businessType) : FieldValue.COMPANION.of(this.businessType);
        // Example: all rule-checked fields pass, secondaryPhone is empty, primaryPhone is "0123"
        // and there are no business details, giving true, with the business results ignored; the
        // same values with an empty primaryPhone give false.
        boolean isValid = emailValidationResult.isValid() && usernameValidationResult.isValid() && primaryPhoneValidationResult.isValid() && (secondaryPhoneValidationResult.isValid() || this.secondaryPhone.length() == 0) && this.primaryPhone.length() > 0 && (this.initialData.getBusinessDetails() == null || businessPhoneValidationResult.isValid() && businessTypeValidationResult.isValid());
        // Stores the snapshot and also returns it, which lets the constructor use the return
        // value.
        return this.validation = new PersonalDetailsForm.PersonalDetailsValidation(emailValidationResult, usernameValidationResult, primaryPhoneValidationResult, secondaryPhoneValidationResult, businessPhoneValidationResult, businessTypeValidationResult, isValid);
    }

    public PersonalDetailsForm(PersonalDetailsViewModel.PersonalDetailsData initialData, UserPermissions.UserDetails permissions) {
        Intrinsics.checkNotNullParameter(initialData, "initialData");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        this.initialData = initialData;
        this.permissions = permissions;
        this.email = initialData.getPersonalInfo().getEmailAddress();
        this.username = initialData.getPersonalInfo().getUsername();
        // Case-insensitive comparison, so a username "A@X" and an email "a@x" start with the link
        // switched on.
        this.usernameSameAsEmail = StringsKt.equals(this.username, this.email, true);
        // The mobile number seeds primaryPhone and the primary number seeds secondaryPhone; a null
        // becomes an empty string so validate can call length() on both.
        String number = initialData.getPersonalInfo().getContactNumbers().getMobileNumber();
        this.primaryPhone = number != null ? number : "";
        number = initialData.getPersonalInfo().getContactNumbers().getPrimaryNumber();
        this.secondaryPhone = number != null ? number : "";
        // Each business field becomes empty when there are no business details or the value itself
        // is null.
        Account.BusinessDetails businessDetails = initialData.getBusinessDetails();
        String businessValue = businessDetails != null ? businessDetails.getBusinessPhone() : null;
        this.businessPhone = businessValue != null ? businessValue : "";
        businessDetails = initialData.getBusinessDetails();
        businessValue = businessDetails != null ? businessDetails.getBusinessType() : null;
        this.businessType = businessValue != null ? businessValue : "";
        // Must come after every field is assigned, since validate calls length() on the phone
        // strings and reads each value.
        this.validation = this.validate();
    }

    public static final class PersonalDetailsFormCompanion {
        /**
         * Matches by type, so any ContainsAnyValidator or LengthRule instance maps to its
         * resource; other rules fall back to ruleErrorMessageId with this companion.
         */
        public final int getErrorMessage(ValidationRule<?> violatedRule) {
            Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
            return violatedRule instanceof ContainsAnyValidator ? StringResources.CONTAINS_ANY_ERROR
                    : violatedRule instanceof LengthRule ? StringResources.LENGTH_ERROR
                    : ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
        }

        /**
         * NotBlankRule is matched by equality with its singleton and LengthRangeRule by type,
         * checked in that order.
         */
        public final int getBusinessErrorMessage(ValidationRule<?> violatedRule) {
            Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
            return Intrinsics.areEqual(violatedRule, NotBlankRule.INSTANCE) ? StringResources.NOT_BLANK_ERROR
                    : violatedRule instanceof LengthRangeRule ? StringResources.BUSINESS_LENGTH_RANGE_ERROR
                    : ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
        }

        /**
         * Only NotBlankRule gets a specific message here; every other rule falls back to
         * ruleErrorMessageId.
         */
        public final int getPhoneErrorMessage(ValidationRule<?> violatedRule) {
            Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
            return Intrinsics.areEqual(violatedRule, NotBlankRule.INSTANCE) ? StringResources.NOT_BLANK_ERROR
                    : ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
        }

        /**
         * EmailRule failures on the username map to the email error; other rules fall back.
         */
        public final int getUsernameErrorMessage(ValidationRule<?> violatedRule) {
            Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
            return Intrinsics.areEqual(violatedRule, EmailRule.INSTANCE) ? StringResources.EMAIL_ERROR
                    : ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
        }

        /**
         * Both rule types share one resource, so either failure shows the same message.
         */
        public final int getAltPhoneErrorMessage(ValidationRule<?> violatedRule) {
            Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
            return (violatedRule instanceof ContainsAnyValidator || violatedRule instanceof LengthRule) ? StringResources.ALT_PHONE_ERROR
                    : ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
        }

        /**
         * Checked top to bottom and the first match wins: five singleton rules by equality, then
         * LengthRangeRule by type, then ruleErrorMessageId for anything else.
         */
        public final int getFieldErrorMessage(ValidationRule<?> violatedRule) {
            Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
            return Intrinsics.areEqual(violatedRule, NonEmptyRule.INSTANCE) ? StringResources.NON_EMPTY_ERROR
                    : Intrinsics.areEqual(violatedRule, NoApostropheValidator.INSTANCE) ? StringResources.NO_APOSTROPHE_ERROR
                    : Intrinsics.areEqual(violatedRule, ForbiddenCharsValidator.INSTANCE) ? StringResources.FORBIDDEN_CHARS_ERROR
                    : Intrinsics.areEqual(violatedRule, QuoteBalanceValidator.INSTANCE) ? StringResources.QUOTE_BALANCE_ERROR
                    : Intrinsics.areEqual(violatedRule, ApostropheBeforeAtRule.INSTANCE) ? StringResources.APOSTROPHE_BEFORE_AT_ERROR
                    : violatedRule instanceof LengthRangeRule ? StringResources.LENGTH_RANGE_ERROR
                    : ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
        }

        private PersonalDetailsFormCompanion() {
        }

        public PersonalDetailsFormCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Immutable result of one validate call; mobile holds the primary phone result and altPhone
     * the secondary phone result, matching the argument order used in validate.
     */
    public static final class PersonalDetailsValidation {
        private final FieldValue<String> email;
        private final FieldValue<String> username;
        private final FieldValue<String> mobile;
        private final FieldValue<String> altPhone;
        private final FieldValue<String> businessPhone;
        private final FieldValue<String> businessType;
        private final boolean isValid;

        public final FieldValue<String> getEmail() {
            return this.email;
        }

        public final FieldValue<String> getUsername() {
            return this.username;
        }

        public final FieldValue<String> getMobile() {
            return this.mobile;
        }

        public final FieldValue<String> getAltPhone() {
            return this.altPhone;
        }

        public final FieldValue<String> getBusinessPhone() {
            return this.businessPhone;
        }

        public final FieldValue<String> getBusinessType() {
            return this.businessType;
        }

        public final boolean isValid() {
            return this.isValid;
        }

        public PersonalDetailsValidation(FieldValue<String> email, FieldValue<String> username, FieldValue<String> mobile, FieldValue<String> altPhone, FieldValue<String> businessPhone, FieldValue<String> businessType, boolean isValid) {
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(mobile, "mobile");
            Intrinsics.checkNotNullParameter(altPhone, "altPhone");
            Intrinsics.checkNotNullParameter(businessPhone, "businessPhone");
            Intrinsics.checkNotNullParameter(businessType, "businessType");
            this.email = email;
            this.username = username;
            this.mobile = mobile;
            this.altPhone = altPhone;
            this.businessPhone = businessPhone;
            this.businessType = businessType;
            this.isValid = isValid;
        }

        @Override
        public String toString() {
            return "Validation(email=" + this.email + ", username=" + this.username + ", mobile=" + this.mobile + ", altPhone=" + this.altPhone + ", businessPhone=" + this.businessPhone + ", businessType=" + this.businessType + ", isValid=" + this.isValid + ")";
        }

        @Override
        public int hashCode() {
            // Each field hash is folded in with a multiplier of 31; with all six field hashes 0
            // and isValid true the result is 1.
            int result = (((((this.email.hashCode() * 31 + this.username.hashCode()) * 31 + this.mobile.hashCode()) * 31
                    + this.altPhone.hashCode()) * 31 + this.businessPhone.hashCode()) * 31 + this.businessType.hashCode()) * 31;
            return result + (this.isValid ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PersonalDetailsForm.PersonalDetailsValidation)) {
                return false;
            } else {
                PersonalDetailsForm.PersonalDetailsValidation that = (PersonalDetailsForm.PersonalDetailsValidation)other;
                // Compares all six field results and the flag, consistent with the fields hashCode
                // uses.
                return Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.username, that.username) && Intrinsics.areEqual(this.mobile, that.mobile) && Intrinsics.areEqual(this.altPhone, that.altPhone) && Intrinsics.areEqual(this.businessPhone, that.businessPhone) && Intrinsics.areEqual(this.businessType, that.businessType) && this.isValid == that.isValid;
            }
        }
    }
}
