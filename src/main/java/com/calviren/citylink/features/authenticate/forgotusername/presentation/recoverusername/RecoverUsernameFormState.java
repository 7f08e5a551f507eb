/*
 * Holds the recover-username form: three strings (email, mobile number and account number), a
 * focus state for each, and the latest Validation. The strings live in FormStateObserver delegates
 * made by observeProperty, so each setter writes through its delegate, and the delegate then calls
 * validate() to rebuild the Validation from the current strings. Focus states are plain fields,
 * changed by the set...FocusState and update... methods, and changing them never triggers
 * validation. The three get...ViolationMessageId methods map a violated rule to a string resource
 * id for their field.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername;

import com.calviren.citylink.StringResourceIds;

import forms.FieldValue;
import fieldvalidation.ValidationRule;

import app.form.state.FocusState;

import app.validation.ValidationUtilsKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.properties.ReadWriteProperty;

import validation.ContainsAnyValidator;
import validation.EmailRule;
import validation.LengthRangeRule;
import validation.LengthRule;
import validation.NonEmptyRule;

import app.validation2.AlphanumericLengthRules;
import app.validation2.CodeRules;
import app.validation2.DigitOnlyRules;

import kotlin.reflect.KProperty;

public final class RecoverUsernameFormState {
    // Properties observed for email, mobile number and account number, in that order
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(RecoverUsernameFormState.class, "email", "getEmail()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(RecoverUsernameFormState.class, "mobileNumber", "getMobileNumber()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(RecoverUsernameFormState.class, "accountNumber", "getAccountNumber()Ljava/lang/String;", 0))};

    public static final int FIELD_COUNT = 8;

    private FocusState emailFocusState = FocusState.UNFOCUSED;
    private FocusState mobileNumberFocusState = FocusState.UNFOCUSED;
    private FocusState accountNumberFocusState = FocusState.UNFOCUSED;

    private Validation validation;

    /**
     * The delegates do not fire for their initial empty values, so validate() is called here to
     * give validation a value before any edit. It must come after the three delegates are created,
     * because validate() reads the strings through them.
     */
    public RecoverUsernameFormState() {
        emailProperty = observeProperty("");
        mobileNumberProperty = observeProperty("");
        accountNumberProperty = observeProperty("");
        validation = validate();
    }

    /**
     * A violation of any ContainsAnyValidator or any LengthRule gives accountNumberInvalid. Every
     * other rule falls through to the shared ruleErrorMessageId lookup, which is passed this form.
     */
    public final int getAccountNumberViolationMessageId(ValidationRule<?> violatedRule) {
        Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
        if (!(violatedRule instanceof ContainsAnyValidator)) {
            if (!(violatedRule instanceof LengthRule)) {
                return ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
            }
        }
        return StringResourceIds.accountNumberInvalid;
    }

    /**
     * Only a rule equal to EmailRule.INSTANCE maps to mobileNumberInvalid. The check is by
     * equality rather than by type, and every other rule uses the shared lookup.
     */
    public final int getMobileNumberViolationMessageId(ValidationRule<?> violatedRule) {
        Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
        if (Intrinsics.areEqual(violatedRule, EmailRule.INSTANCE)) {
            return StringResourceIds.mobileNumberInvalid;
        }
        return ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
    }

    /**
     * Checks run in order: NonEmptyRule.INSTANCE gives emailRequired, then any LengthRangeRule
     * gives emailLengthInvalid, and anything else goes to the shared lookup.
     */
    public final int getEmailViolationMessageId(ValidationRule<?> violatedRule) {
        Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
        if (Intrinsics.areEqual(violatedRule, NonEmptyRule.INSTANCE)) {
            return StringResourceIds.emailRequired;
        }
        if (!(violatedRule instanceof LengthRangeRule)) {
            return ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
        }
        return StringResourceIds.emailLengthInvalid;
    }

    /**
     * Sets focus directly and does not validate. By contrast, updateAccountNumber derives the next
     * state from the current one.
     */
    public final void setAccountNumberFocusState(FocusState focusState) {
        Intrinsics.checkNotNullParameter(focusState, "<set-?>");
        accountNumberFocusState = focusState;
    }

    /**
     * Writes through the delegate with the account-number property reference, and the delegate
     * then triggers validate().
     */
    public final void setAccountNumber(String accountNumber) {
        Intrinsics.checkNotNullParameter(accountNumber, "<set-?>");
        this.accountNumberProperty.setValue(this, delegatedProperties[2], accountNumber);
    }

    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.emailProperty.setValue(this, delegatedProperties[0], email);
    }

    public final void setEmailFocusState(FocusState focusState) {
        Intrinsics.checkNotNullParameter(focusState, "<set-?>");
        emailFocusState = focusState;
    }

    public final void setMobileFocusState(FocusState focusState) {
        Intrinsics.checkNotNullParameter(focusState, "<set-?>");
        mobileNumberFocusState = focusState;
    }

    public final void setMobileNumber(String mobileNumber) {
        Intrinsics.checkNotNullParameter(mobileNumber, "<set-?>");
        this.mobileNumberProperty.setValue(this, delegatedProperties[1], mobileNumber);
    }

    /**
     * Runs each field's current string through its rule set: DigitOnlyRules for email, CodeRules
     * for mobile number and AlphanumericLengthRules for account number. It stores the result in
     * validation and returns it. Called from the constructor and from FormStateObserver after each
     * field write.
     */
    public final Validation validate() {
        FieldValue<String> emailValue = DigitOnlyRules.INSTANCE.validate(getEmail());
        FieldValue<String> mobileNumberValue = CodeRules.INSTANCE.validate(getMobileNumber());
        FieldValue<String> accountNumberValue = AlphanumericLengthRules.INSTANCE.validate(getAccountNumber());

        // Replaces the previous Validation as a whole, so a caller holding an older instance keeps
        // the old results.
        validation = new Validation(emailValue, mobileNumberValue, accountNumberValue);

        return validation;
    }

    // Every change of an observed property runs validate() again
    private final <T> ReadWriteProperty<Object, T> observeProperty(T initialValue) {
        return new FormStateObserver(initialValue, this);
    }

    public final FocusState getAccountNumberFocusState() {
        return accountNumberFocusState;
    }

    /**
     * The cast holds because the constructor and the setters only ever store strings in this
     * delegate.
     */
    public final String getAccountNumber() {
        return (String) accountNumberProperty.getValue(this, delegatedProperties[2]);
    }

    public final String getEmail() {
        return (String) emailProperty.getValue(this, delegatedProperties[0]);
    }

    public final FocusState getEmailFocusState() {
        return emailFocusState;
    }

    public final FocusState getMobileNumberFocusState() {
        return mobileNumberFocusState;
    }

    public final String getMobileNumber() {
        return (String) mobileNumberProperty.getValue(this, delegatedProperties[1]);
    }

    /**
     * Assigned once in the constructor. Reads use getValue(...) and writes use setValue(...), each with the
     * matching delegatedProperties entry.
     */
    private final ReadWriteProperty emailProperty;
    private final ReadWriteProperty mobileNumberProperty;
    private final ReadWriteProperty accountNumberProperty;

    /**
     * Returns the Validation from the most recent validate() call; it is set once construction
     * finishes.
     */
    public final Validation getValidation() {
        return validation;
    }

    /**
     * Moves the focus state on from its current value, given whether the field is focused now.
     * nextFocusState decides the transition itself.
     */
    public final void updateAccountNumber(boolean isFocused) {
        accountNumberFocusState = ValidationUtilsKt.nextFocusState(accountNumberFocusState, isFocused);
    }

    public final void updateEmail(boolean isFocused) {
        emailFocusState = ValidationUtilsKt.nextFocusState(emailFocusState, isFocused);
    }

    public final void updateMobileNumber(boolean isFocused) {
        mobileNumberFocusState = ValidationUtilsKt.nextFocusState(mobileNumberFocusState, isFocused);
    }

    /**
     * Immutable snapshot of the three field results. Equality and hashing cover all three fields,
     * each through FieldValue's own equals and hashCode.
     */
    public static final class Validation {

        private final FieldValue<String> email;
        private final FieldValue<String> mobileNumber;
        private final FieldValue<String> accountNumber;

        /**
         * Throws on a null value for any of the three fields before any field is assigned.
         */
        public Validation(FieldValue<String> email, FieldValue<String> mobileNumber, FieldValue<String> accountNumber) {
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
            Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
            this.email = email;
            this.mobileNumber = mobileNumber;
            this.accountNumber = accountNumber;
        }

        public final FieldValue<String> getAccountNumber() {
            return accountNumber;
        }

        public final FieldValue<String> getEmail() {
            return email;
        }

        public final FieldValue<String> getMobileNumber() {
            return mobileNumber;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Validation)) {
                return false;
            }
            Validation validation = (Validation) obj;
            if (!Intrinsics.areEqual(this.email, validation.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mobileNumber, validation.mobileNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accountNumber, validation.accountNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the 31-multiplier combination. With field hashes 1, 2 and 3 it gives
            // (1*31+2)*31+3 = 1026, and large hashes wrap around in int arithmetic.
            return (((this.email.hashCode() * 31) + this.mobileNumber.hashCode()) * 31) + this.accountNumber.hashCode();
        }

        @Override
        public String toString() {
            return "Validation(email=" + this.email + ", mobileNumber=" + this.mobileNumber + ", accountNumber=" + this.accountNumber + ')';
        }
    }
}
