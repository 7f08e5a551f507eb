/*
 * Holds the verify-identity form's four text inputs (first name, last name, lpn, account number),
 * a focus state for each, and the latest validation snapshot. Each text value sits in a
 * RevalidatingDelegate, so every setter call ends in createValidation. That method validates all
 * four current values and replaces the snapshot. Focus handlers only advance focus through
 * ValidationUtilsKt.nextFocusState and never revalidate. The four error-message methods turn a
 * violated rule into a string resource id, matching a few rules directly and passing the rest to
 * ruleErrorMessageId.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

import com.calviren.citylink.StringResourceIds;

import app.form.state.FocusState;
import app.validation2.AlphanumericLengthRules;
import app.validation2.LetterRules;
import app.validation2.SimpleLengthRules;
import app.validation2.SymbolRules;
import forms.FieldValue;
import fieldvalidation.ValidationRule;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import validation.LengthRangeRule;
import validation.NoCommaRule;
import validation.NonEmptyRule;
import validation.NotBlankRule;

import app.validation.ValidationUtilsKt;

public final class VerifyIdentityFormState {
    /**
     * Property references handed to the delegates on every get and set: index 0 is firstName, 1
     * lastName, 2 lpn, 3 accountNumber. Each accessor must use its own index; the delegates only
     * null-check the reference, so a mixed-up index would not show up as an error.
     */
    static final KProperty<?>[] propertyDelegates = {Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(VerifyIdentityFormState.class, "firstName", "getFirstName()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(VerifyIdentityFormState.class, "lastName", "getLastName()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(VerifyIdentityFormState.class, "lpn", "getLpn()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(VerifyIdentityFormState.class, "accountNumber", "getAccountNumber()Ljava/lang/String;", 0))};
    public static final int stable;
    private FocusState accountNumberFocus = FocusState.UNFOCUSED;
    private final kotlin.properties.ReadWriteProperty accountNumberDelegate;
    private FocusState firstNameFocus;
    private final kotlin.properties.ReadWriteProperty firstNameDelegate;
    private FocusState lastNameFocus;
    private final kotlin.properties.ReadWriteProperty lastNameDelegate;
    private FocusState lpnFocus = FocusState.UNFOCUSED;
    private final kotlin.properties.ReadWriteProperty lpnDelegate;
    /**
     * Current snapshot; createValidation swaps in a new object each time, so a reference read
     * earlier keeps the older results.
     */
    private Validation validation;

    /**
     * Results for the four fields at one moment. equals and hashCode are value-based, so two
     * snapshots are equal exactly when all four FieldValue results are equal.
     */
    public static final class Validation {
        private final FieldValue<String> accountNumber;
        private final FieldValue<String> firstName;
        private final FieldValue<String> lastName;
        private final FieldValue<String> lpn;

        public Validation(FieldValue<String> firstName, FieldValue<String> lastName, FieldValue<String> lpn, FieldValue<String> accountNumber) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lpn, "lpn");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
            this.firstName = firstName;
            this.lastName = lastName;
            this.lpn = lpn;
            this.accountNumber = accountNumber;
        }

        public final FieldValue<String> getAccountNumber() {
            return this.accountNumber;
        }

        public final FieldValue<String> getFirstName() {
            return this.firstName;
        }

        public final FieldValue<String> getLastName() {
            return this.lastName;
        }

        public final FieldValue<String> getLpn() {
            return this.lpn;
        }

        @Override
        public int hashCode() {
            // Combines the field hashes with multiplier 31 in constructor order, over the same
            // fields as equals. With hashes 1, 2, 3 and 4: 1*31+2=33, 33*31+3=1026,
            // 1026*31+4=31810; larger values wrap around int silently.
            return (((((this.firstName.hashCode() * 31) + this.lastName.hashCode()) * 31) + this.lpn.hashCode()) * 31) + this.accountNumber.hashCode();
        }

        @Override
        public String toString() {
            FieldValue<String> fieldValue = this.firstName;
            FieldValue<String> fieldValue2 = this.lastName;
            FieldValue<String> fieldValue3 = this.lpn;
            FieldValue<String> fieldValue4 = this.accountNumber;
            return "Validation(firstName=" + fieldValue + ", lastName=" + fieldValue2 + ", lpn=" + fieldValue3 + ", accountNumber=" + fieldValue4 + ")";
        }

        @Override
        public boolean equals(Object obj) {
            // Fields are compared in constructor order and the first mismatch returns false;
            // areEqual is a null-safe equals.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Validation)) {
                return false;
            }
            Validation validation = (Validation) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, validation.firstName)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, validation.lastName)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lpn, validation.lpn)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountNumber, validation.accountNumber)) {
                return false;
            }
            return true;
        }
    }

    public VerifyIdentityFormState() {
        FocusState focusState = FocusState.UNFOCUSED;
        this.firstNameFocus = focusState;
        this.lastNameFocus = focusState;
        this.firstNameDelegate = createRevalidatingDelegate("");
        this.lastNameDelegate = createRevalidatingDelegate("");
        this.lpnDelegate = createRevalidatingDelegate("");
        this.accountNumberDelegate = createRevalidatingDelegate("");
        // Must come after all four delegates exist, since createValidation reads every field
        // through them; any earlier and a delegate would still be null.
        this.validation = createValidation();
    }

    /**
     * First-name mapping: the NonEmptyRule singleton gives the required message, and any
     * LengthRangeRule, whatever its bounds, gives the length message. Every other rule is resolved
     * by ruleErrorMessageId with this form.
     */
    public final int getFirstNameErrorMessage(ValidationRule<?> violatedRule) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
        if (kotlin.jvm.internal.Intrinsics.areEqual(violatedRule, NonEmptyRule.INSTANCE)) {
            return StringResourceIds.errorFieldRequired;
        }
        if (violatedRule instanceof LengthRangeRule) {
            return StringResourceIds.errorFieldLength;
        }
        return ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
    }

    /**
     * Last-name mapping: the NotBlankRule singleton gives the required message and the NoCommaRule
     * singleton gives the invalid message. Both tests use equals against those instances; other
     * rule objects go to ruleErrorMessageId.
     */
    public final int getLastNameErrorMessage(ValidationRule<?> violatedRule) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
        if (kotlin.jvm.internal.Intrinsics.areEqual(violatedRule, NotBlankRule.INSTANCE)) {
            return StringResourceIds.errorFieldRequired;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(violatedRule, NoCommaRule.INSTANCE)) {
            return StringResourceIds.errorFieldInvalid;
        }
        return ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
    }

    /**
     * Same mapping as the last-name method, applied to lpn rules.
     */
    public final int getLpnErrorMessage(ValidationRule<?> violatedRule) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
        if (kotlin.jvm.internal.Intrinsics.areEqual(violatedRule, NotBlankRule.INSTANCE)) {
            return StringResourceIds.errorFieldRequired;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(violatedRule, NoCommaRule.INSTANCE)) {
            return StringResourceIds.errorFieldInvalid;
        }
        return ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
    }

    public final int getAccountNumberErrorMessage(ValidationRule<?> violatedRule) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
        // An instanceof test, so any NotBlankRule object, not only the singleton, maps to the
        // required message; the account number has no other special case.
        if (violatedRule instanceof NotBlankRule) {
            return StringResourceIds.errorFieldRequired;
        }
        return ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
    }

    // Rebuilds the validation whenever one of the delegated fields changes.
    public static final class RevalidatingDelegate extends kotlin.properties.ObservableProperty {
        /**
         * The form whose createValidation runs after each write.
         */
        final VerifyIdentityFormState formState;

        RevalidatingDelegate(Object initialValue, VerifyIdentityFormState formState) {
            super(initialValue);
            this.formState = formState;
        }

        @Override
        protected void afterChange(KProperty kProperty, Object oldValue, Object newValue) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kProperty, "property");
            // Called after the new value is stored, so createValidation reads it through the
            // getters. It fires on every write, even when the new string equals the old one. The
            // returned snapshot is unused here because createValidation stores it itself.
            formState.createValidation();
        }
    }

    /**
     * The initial value is stored without calling afterChange, so creating the delegates in the
     * constructor does not validate.
     */
    private final <T> kotlin.properties.ReadWriteProperty<Object, T> createRevalidatingDelegate(T initialValue) {
        return new RevalidatingDelegate(initialValue, this);
    }

    public final FocusState getFirstNameFocus() {
        return this.firstNameFocus;
    }

    public final FocusState getLastNameFocus() {
        return this.lastNameFocus;
    }

    public final FocusState getLpnFocus() {
        return this.lpnFocus;
    }

    public final FocusState getAccountNumberFocus() {
        return this.accountNumberFocus;
    }

    /**
     * Assigns the state directly; onAccountNumberFocusChanged instead derives the next state from
     * the current one.
     */
    public final void setAccountNumberFocus(FocusState focusState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "<set-?>");
        this.accountNumberFocus = focusState;
    }

    /**
     * The cast holds because only strings are ever stored: the empty initial value and non-null
     * setter arguments.
     */
    public final String getFirstName() {
        return (String) this.firstNameDelegate.getValue(this, propertyDelegates[0]);
    }

    /**
     * Throws on null, then writes through the delegate, which rebuilds the snapshot before
     * returning. After setFirstName("Ann"), getValidation().getFirstName() already holds the
     * LetterRules result for "Ann".
     */
    public final void setFirstName(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.firstNameDelegate.setValue(this, propertyDelegates[0], str);
    }

    public final void setFirstNameFocus(FocusState focusState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "<set-?>");
        this.firstNameFocus = focusState;
    }

    public final String getLastName() {
        return (String) this.lastNameDelegate.getValue(this, propertyDelegates[1]);
    }

    /**
     * Writing the last name also revalidates the other three fields, because createValidation
     * always runs all four rule sets.
     */
    public final void setLastName(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lastNameDelegate.setValue(this, propertyDelegates[1], str);
    }

    public final void setLastNameFocus(FocusState focusState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "<set-?>");
        this.lastNameFocus = focusState;
    }

    public final String getLpn() {
        return (String) this.lpnDelegate.getValue(this, propertyDelegates[2]);
    }

    /**
     * Index 2 belongs to lpn; this write revalidates like the other setters.
     */
    public final void setLpn(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lpnDelegate.setValue(this, propertyDelegates[2], str);
    }

    public final void setLpnFocus(FocusState focusState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "<set-?>");
        this.lpnFocus = focusState;
    }

    public final String getAccountNumber() {
        return (String) this.accountNumberDelegate.getValue(this, propertyDelegates[3]);
    }

    /**
     * Index 3 belongs to accountNumber; this write revalidates like the other setters.
     */
    public final void setAccountNumber(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.accountNumberDelegate.setValue(this, propertyDelegates[3], str);
    }

    /**
     * Returns the stored snapshot without revalidating; it is already current after every setter
     * call.
     */
    public final Validation getValidation() {
        return this.validation;
    }

    /**
     * Validates the current values with one rule object per field: LetterRules for the first name,
     * SymbolRules for the last name, SimpleLengthRules for lpn and AlphanumericLengthRules for the
     * account number. The snapshot is both stored and returned.
     */
    public final Validation createValidation() {
        FieldValue validateFirstName = LetterRules.INSTANCE.validate(getFirstName());
        FieldValue validateLastName = SymbolRules.INSTANCE.validate(getLastName());
        FieldValue validateLpn = SimpleLengthRules.INSTANCE.validate(getLpn());
        Validation validation2 = new Validation(validateFirstName, validateLastName, validateLpn, AlphanumericLengthRules.INSTANCE.validate(getAccountNumber()));
        this.validation = validation2;
        return validation2;
    }

    /**
     * Derives the next focus state from the current state and the new flag rather than overwriting
     * it; the validation snapshot is not touched.
     */
    public final void onFirstNameFocusChanged(boolean isFocused) {
        this.firstNameFocus = ValidationUtilsKt.nextFocusState(this.firstNameFocus, isFocused);
    }

    public final void onLastNameFocusChanged(boolean isFocused) {
        this.lastNameFocus = ValidationUtilsKt.nextFocusState(this.lastNameFocus, isFocused);
    }

    public final void onLpnFocusChanged(boolean isFocused) {
        this.lpnFocus = ValidationUtilsKt.nextFocusState(this.lpnFocus, isFocused);
    }

    /**
     * Same focus transition as the other handlers, applied to the account-number field.
     */
    public final void onAccountNumberFocusChanged(boolean isFocused) {
        this.accountNumberFocus = ValidationUtilsKt.nextFocusState(this.accountNumberFocus, isFocused);
    }

    static {
        stable = 8;
    }
}
