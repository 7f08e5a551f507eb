/*
 * Holds the values and focus states of a signup form's personal and business fields, and keeps a
 * ValidationResult in step with them. Each value sits in an observable delegate, so every value
 * setter re-runs validate. validate checks each field against its own rule set, chooses the DC
 * number check from the product's taxi type, and stores the combined result. Focus states move
 * separately, either through nextFocusState or by being forced to HAS_BEEN_FOCUSED in bulk. The
 * per-field RuleErrorResId methods map a violated rule to a string resource id.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails;

import com.calviren.citylink.features.signup.domain.model.signupdetails.PersonalDetails;
import com.calviren.citylink.StringResourceIds;
import com.calviren.lib.linktdomain.model.ProductType;

import app.validation.ValidationUtilsKt;

import forms.FieldValue;
import fieldvalidation.ValidationRule;

import app.form.state.FocusState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.validation2.CodeRules;
import app.validation2.DigitLengthRules;
import app.validation2.LetterRules;
import app.validation2.MixedCharsetRules;
import app.validation2.NonEmptyRules;
import app.validation2.NumericLengthRules;
import app.validation2.ShortCodeRules;
import app.validation2.SymbolRules;

import validation.AllowedLengthsRule;
import validation.ChecksumRule;
import validation.ContainsAnyValidator;
import validation.LengthRangeRule;
import validation.LengthRule;
import validation.NameFormatValidator;
import validation.NotBlankRule;

import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class PersonalDetailsFormState {
    /**
     * Property descriptors for the delegates, indexed in static-block order: 0 title, 1 firstName,
     * 2 lastName, 3 mobileNumber, 4 dcNumber, 5 useBusinessNameChecked, 6 businessName, 7
     * businessNumberAbnAcn, 8 businessPhone, 9 businessType. Each accessor pair hard-codes its
     * index, so reordering the array alone would pair a delegate with the wrong descriptor.
     */
    static final KProperty<Object>[] propertyDelegates;
    /**
     * Eight equals the number of FieldValue entries in ValidationResult; title and
     * useBusinessNameChecked are stored but have no validated entry.
     */
    public static final int FIELD_COUNT = 8;
    /**
     * Each value delegate comes from createValidatedProperty, so every write goes through setValue
     * and triggers validate.
     */
    private final ReadWriteProperty businessName$delegate;
    private final ReadWriteProperty businessNumberAbnAcn$delegate;
    private final ReadWriteProperty businessPhone$delegate;
    private final ReadWriteProperty businessType$delegate;
    /**
     * Focus states are plain fields rather than delegates, so changing them never re-runs
     * validate; all start UNFOCUSED.
     */
    private FocusState businessNameFocus;
    private FocusState businessNumberFocus;
    private FocusState businessPhoneFocus;
    private FocusState businessTypeFocus;
    /**
     * Fixed at construction; validate reads it on each run to choose how the DC number is checked.
     */
    private final ProductType.GalileoProductType productType;
    private final ReadWriteProperty dcNumber$delegate;
    private FocusState dcNumberFocus;
    private final ReadWriteProperty firstName$delegate;
    private FocusState firstNameFocus;
    private final ReadWriteProperty lastName$delegate;
    private FocusState lastNameFocus;
    private final ReadWriteProperty mobileNumber$delegate;
    private FocusState mobileNumberFocus;
    private final ReadWriteProperty title$delegate;
    private final ReadWriteProperty useBusinessNameChecked$delegate;
    /**
     * Holds the last computed result and is replaced on every validate call; the constructor fills
     * it, so getValidation does not return null after construction.
     */
    private ValidationResult validation;

    /**
     * Immutable snapshot of one validate run, holding a FieldValue per validated field plus the
     * overall valid flag; equals and hashCode cover all nine components.
     */
    public static final class ValidationResult {
        private final FieldValue<String> businessName;
        private final FieldValue<String> businessNumberAbnAcn;
        private final FieldValue<String> businessPhone;
        private final FieldValue<String> businessType;
        private final FieldValue<String> dcNumber;
        private final FieldValue<String> firstName;
        private final FieldValue<String> lastName;
        private final FieldValue<String> mobileNumber;
        private final boolean valid;

        /**
         * Every FieldValue must be non-null, and the checks throw before any field is assigned.
         */
        public ValidationResult(FieldValue<String> firstName, FieldValue<String> lastName, FieldValue<String> mobileNumber, FieldValue<String> dcNumber, FieldValue<String> businessName, FieldValue<String> businessNumberAbnAcn, FieldValue<String> businessPhone, FieldValue<String> businessType, boolean valid) {
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            Intrinsics.checkNotNullParameter(lastName, "lastName");
            Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
            Intrinsics.checkNotNullParameter(dcNumber, "dcNumber");
            Intrinsics.checkNotNullParameter(businessName, "businessName");
            Intrinsics.checkNotNullParameter(businessNumberAbnAcn, "businessNumberAbnAcn");
            Intrinsics.checkNotNullParameter(businessPhone, "businessPhone");
            Intrinsics.checkNotNullParameter(businessType, "businessType");
            this.firstName = firstName;
            this.lastName = lastName;
            this.mobileNumber = mobileNumber;
            this.dcNumber = dcNumber;
            this.businessName = businessName;
            this.businessNumberAbnAcn = businessNumberAbnAcn;
            this.businessPhone = businessPhone;
            this.businessType = businessType;
            this.valid = valid;
        }

        public final FieldValue<String> getFirstName() {
            return this.firstName;
        }

        public final FieldValue<String> getLastName() {
            return this.lastName;
        }

        public final FieldValue<String> getMobileNumber() {
            return this.mobileNumber;
        }

        public final FieldValue<String> getDcNumber() {
            return this.dcNumber;
        }

        public final FieldValue<String> getBusinessName() {
            return this.businessName;
        }

        public final FieldValue<String> getBusinessNumberAbnAcn() {
            return this.businessNumberAbnAcn;
        }

        public final FieldValue<String> getBusinessPhone() {
            return this.businessPhone;
        }

        public final FieldValue<String> getBusinessType() {
            return this.businessType;
        }

        public final boolean isValid() {
            return this.valid;
        }

        public int hashCode() {
            // Folds the eight field hashes with the multiplier 31 in declaration order, then adds
            // 1 or 0 for valid. Example: with every field hash 0 and valid true, the result is 1.
            // It covers the same nine components that equals compares, keeping the two consistent.
            return (((((((((((((((this.firstName.hashCode() * 31) + this.lastName.hashCode()) * 31) + this.mobileNumber.hashCode()) * 31) + this.dcNumber.hashCode()) * 31) + this.businessName.hashCode()) * 31) + this.businessNumberAbnAcn.hashCode()) * 31) + this.businessPhone.hashCode()) * 31) + this.businessType.hashCode()) * 31) + (this.valid ? 1 : 0);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ValidationResult)) {
                return false;
            }
            ValidationResult validationResult = (ValidationResult) obj;
            // One mismatched component, whether a field compared through Intrinsics.areEqual or
            // the boolean, is enough to return false.
            if (!Intrinsics.areEqual(this.firstName, validationResult.firstName) || !Intrinsics.areEqual(this.lastName, validationResult.lastName) || !Intrinsics.areEqual(this.mobileNumber, validationResult.mobileNumber) || !Intrinsics.areEqual(this.dcNumber, validationResult.dcNumber) || !Intrinsics.areEqual(this.businessName, validationResult.businessName) || !Intrinsics.areEqual(this.businessNumberAbnAcn, validationResult.businessNumberAbnAcn) || !Intrinsics.areEqual(this.businessPhone, validationResult.businessPhone) || !Intrinsics.areEqual(this.businessType, validationResult.businessType) || this.valid != validationResult.valid) {
                return false;
            }
            return true;
        }

        public String toString() {
            // The label reads Validation rather than the class name, and the flag is printed as
            // isValid.
            return "Validation(firstName=" + this.firstName + ", lastName=" + this.lastName + ", mobileNumber=" + this.mobileNumber + ", dcNumber=" + this.dcNumber + ", businessName=" + this.businessName + ", businessNumberAbnAcn=" + this.businessNumberAbnAcn + ", businessPhone=" + this.businessPhone + ", businessType=" + this.businessType + ", isValid=" + this.valid + ')';
        }
    }

    static {
        // The entry order fixes the indexes the accessors use. Each descriptor names the property
        // and its JVM getter signature: Ljava/lang/String; for the text fields and Z for the
        // boolean.
        propertyDelegates = new KProperty[]{
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(PersonalDetailsFormState.class, "title", "getTitle()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(PersonalDetailsFormState.class, "firstName", "getFirstName()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(PersonalDetailsFormState.class, "lastName", "getLastName()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(PersonalDetailsFormState.class, "mobileNumber", "getMobileNumber()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(PersonalDetailsFormState.class, "dcNumber", "getDcNumber()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(PersonalDetailsFormState.class, "useBusinessNameChecked", "getUseBusinessNameChecked()Z", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(PersonalDetailsFormState.class, "businessName", "getBusinessName()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(PersonalDetailsFormState.class, "businessNumberAbnAcn", "getBusinessNumberAbnAcn()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(PersonalDetailsFormState.class, "businessPhone", "getBusinessPhone()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(PersonalDetailsFormState.class, "businessType", "getBusinessType()Ljava/lang/String;", 0))};
    }

    /**
     * productType must be non-null, but personalDetails may be null, in which case every text
     * field starts as an empty string and useBusinessNameChecked starts false. A present
     * personalDetails with a null text field also maps that field to an empty string, so the text
     * getters never return null.
     */
    public PersonalDetailsFormState(ProductType.GalileoProductType galileoProductType, PersonalDetails personalDetails) {
        Intrinsics.checkNotNullParameter(galileoProductType, "productType");
        this.productType = galileoProductType;
        // One shared UNFOCUSED value seeds all eight focus fields; title and
        // useBusinessNameChecked have no focus state.
        FocusState focusState = FocusState.UNFOCUSED;
        this.firstNameFocus = focusState;
        this.lastNameFocus = focusState;
        this.mobileNumberFocus = focusState;
        this.dcNumberFocus = focusState;
        this.businessNameFocus = focusState;
        this.businessNumberFocus = focusState;
        this.businessPhoneFocus = focusState;
        this.businessTypeFocus = focusState;
        String title = personalDetails != null ? personalDetails.getTitle() : null;
        // Creating a delegate with its start value fires no afterChange, so no validation runs
        // while the fields are still being built.
        this.title$delegate = createValidatedProperty(title == null ? "" : title);
        String firstName = personalDetails != null ? personalDetails.getFirstName() : null;
        this.firstName$delegate = createValidatedProperty(firstName == null ? "" : firstName);
        String lastName = personalDetails != null ? personalDetails.getLastName() : null;
        this.lastName$delegate = createValidatedProperty(lastName == null ? "" : lastName);
        String mobileNumber = personalDetails != null ? personalDetails.getMobileNumber() : null;
        this.mobileNumber$delegate = createValidatedProperty(mobileNumber == null ? "" : mobileNumber);
        String dcNumber = personalDetails != null ? personalDetails.getDcNumber() : null;
        this.dcNumber$delegate = createValidatedProperty(dcNumber == null ? "" : dcNumber);
        // Boxed to Boolean for the delegate; getUseBusinessNameChecked unboxes it again.
        this.useBusinessNameChecked$delegate = createValidatedProperty(personalDetails != null ? personalDetails.getUseBusinessNameChecked() : false);
        String businessName = personalDetails != null ? personalDetails.getBusinessName() : null;
        this.businessName$delegate = createValidatedProperty(businessName == null ? "" : businessName);
        String businessNumberAbnAcn = personalDetails != null ? personalDetails.getBusinessNumberAbnAcn() : null;
        this.businessNumberAbnAcn$delegate = createValidatedProperty(businessNumberAbnAcn == null ? "" : businessNumberAbnAcn);
        String businessPhone = personalDetails != null ? personalDetails.getBusinessPhone() : null;
        this.businessPhone$delegate = createValidatedProperty(businessPhone == null ? "" : businessPhone);
        String businessType = personalDetails != null ? personalDetails.getBusinessType() : null;
        this.businessType$delegate = createValidatedProperty(businessType == null ? "" : businessType);
        // Runs only once all ten delegates exist, because validate reads each of them and would
        // otherwise reach a delegate field that is still null.
        this.validation = validate();
    }

    // Every change of a delegated property re-runs the validation.
    private final <T> ReadWriteProperty<Object, T> createValidatedProperty(T initialValue) {
        // afterChange runs after the new value is stored, so validate reads it. Its return value
        // is dropped here because validate already stores the result in validation. Writing a
        // field's current value again still re-runs validation.
        return new ObservableProperty<T>(initialValue) {
            @Override
            protected void afterChange(KProperty<?> property, T oldValue, T newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                PersonalDetailsFormState.this.validate();
            }
        };
    }

    public final String getTitle() {
        // Reads through the delegate with descriptor 0; the cast holds because setTitle accepts
        // only a String.
        return (String) this.title$delegate.getValue(this, propertyDelegates[0]);
    }

    /**
     * A null argument throws from the check before the delegate is touched. The write re-runs
     * validate even though title has no rule of its own.
     */
    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.title$delegate.setValue(this, propertyDelegates[0], value);
    }

    public final String getFirstName() {
        return (String) this.firstName$delegate.getValue(this, propertyDelegates[1]);
    }

    /**
     * A write here re-runs the checks for all fields, not only the first name.
     */
    public final void setFirstName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.firstName$delegate.setValue(this, propertyDelegates[1], value);
    }

    public final String getLastName() {
        return (String) this.lastName$delegate.getValue(this, propertyDelegates[2]);
    }

    public final void setLastName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.lastName$delegate.setValue(this, propertyDelegates[2], value);
    }

    public final String getMobileNumber() {
        return (String) this.mobileNumber$delegate.getValue(this, propertyDelegates[3]);
    }

    public final void setMobileNumber(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.mobileNumber$delegate.setValue(this, propertyDelegates[3], value);
    }

    public final String getDcNumber() {
        return (String) this.dcNumber$delegate.getValue(this, propertyDelegates[4]);
    }

    public final void setDcNumber(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.dcNumber$delegate.setValue(this, propertyDelegates[4], value);
    }

    public final boolean getUseBusinessNameChecked() {
        // Unboxes the stored Boolean, which cannot be null because the setter takes a primitive.
        return ((Boolean) this.useBusinessNameChecked$delegate.getValue(this, propertyDelegates[5])).booleanValue();
    }

    /**
     * Decides only whether the four business results count toward valid; validate computes those
     * results either way.
     */
    public final void setUseBusinessNameChecked(boolean checked) {
        this.useBusinessNameChecked$delegate.setValue(this, propertyDelegates[5], Boolean.valueOf(checked));
    }

    public final String getBusinessName() {
        return (String) this.businessName$delegate.getValue(this, propertyDelegates[6]);
    }

    public final void setBusinessName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.businessName$delegate.setValue(this, propertyDelegates[6], value);
    }

    public final String getBusinessNumberAbnAcn() {
        return (String) this.businessNumberAbnAcn$delegate.getValue(this, propertyDelegates[7]);
    }

    public final void setBusinessNumberAbnAcn(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.businessNumberAbnAcn$delegate.setValue(this, propertyDelegates[7], value);
    }

    public final String getBusinessPhone() {
        return (String) this.businessPhone$delegate.getValue(this, propertyDelegates[8]);
    }

    public final void setBusinessPhone(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.businessPhone$delegate.setValue(this, propertyDelegates[8], value);
    }

    public final String getBusinessType() {
        return (String) this.businessType$delegate.getValue(this, propertyDelegates[9]);
    }

    public final void setBusinessType(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.businessType$delegate.setValue(this, propertyDelegates[9], value);
    }

    public final FocusState getFirstNameFocus() {
        return this.firstNameFocus;
    }

    /**
     * The next state comes from nextFocusState, given the current state and the new flag; no
     * validation runs.
     */
    public final void setFirstNameFocus(boolean focused) {
        this.firstNameFocus = ValidationUtilsKt.nextFocusState(this.firstNameFocus, focused);
    }

    public final FocusState getLastNameFocus() {
        return this.lastNameFocus;
    }

    public final void setLastNameFocus(boolean focused) {
        this.lastNameFocus = ValidationUtilsKt.nextFocusState(this.lastNameFocus, focused);
    }

    public final FocusState getMobileNumberFocus() {
        return this.mobileNumberFocus;
    }

    public final void setMobileNumberFocus(boolean focused) {
        this.mobileNumberFocus = ValidationUtilsKt.nextFocusState(this.mobileNumberFocus, focused);
    }

    public final FocusState getDcNumberFocus() {
        return this.dcNumberFocus;
    }

    public final void setDcNumberFocus(boolean focused) {
        this.dcNumberFocus = ValidationUtilsKt.nextFocusState(this.dcNumberFocus, focused);
    }

    public final FocusState getBusinessNameFocus() {
        return this.businessNameFocus;
    }

    public final void setBusinessNameFocus(boolean focused) {
        this.businessNameFocus = ValidationUtilsKt.nextFocusState(this.businessNameFocus, focused);
    }

    public final FocusState getBusinessNumberFocus() {
        return this.businessNumberFocus;
    }

    public final void setBusinessNumberFocus(boolean focused) {
        this.businessNumberFocus = ValidationUtilsKt.nextFocusState(this.businessNumberFocus, focused);
    }

    public final FocusState getBusinessPhoneFocus() {
        return this.businessPhoneFocus;
    }

    public final void setBusinessPhoneFocus(boolean focused) {
        this.businessPhoneFocus = ValidationUtilsKt.nextFocusState(this.businessPhoneFocus, focused);
    }

    public final FocusState getBusinessTypeFocus() {
        return this.businessTypeFocus;
    }

    public final void setBusinessTypeFocus(boolean focused) {
        this.businessTypeFocus = ValidationUtilsKt.nextFocusState(this.businessTypeFocus, focused);
    }

    /**
     * Returns the stored result without recomputing it, so it reflects the last value write or the
     * constructor.
     */
    public final ValidationResult getValidation() {
        return this.validation;
    }

    /**
     * Forces the four personal fields to HAS_BEEN_FOCUSED at once and skips nextFocusState.
     */
    public final void markPersonalFieldsFocused() {
        this.firstNameFocus = FocusState.HAS_BEEN_FOCUSED;
        this.lastNameFocus = FocusState.HAS_BEEN_FOCUSED;
        this.mobileNumberFocus = FocusState.HAS_BEEN_FOCUSED;
        this.dcNumberFocus = FocusState.HAS_BEEN_FOCUSED;
    }

    /**
     * Does the same for the four business fields, whatever the value of useBusinessNameChecked.
     */
    public final void markBusinessFieldsFocused() {
        this.businessNameFocus = FocusState.HAS_BEEN_FOCUSED;
        this.businessNumberFocus = FocusState.HAS_BEEN_FOCUSED;
        this.businessPhoneFocus = FocusState.HAS_BEEN_FOCUSED;
        this.businessTypeFocus = FocusState.HAS_BEEN_FOCUSED;
    }

    /**
     * Each RuleErrorResId method tests its special cases in order and otherwise falls back to
     * ruleErrorMessageId with this state. NotBlankRule is matched by equality with its INSTANCE,
     * so a violated NotBlankRule gives FIELD_REQUIRED before any other mapping is tried.
     */
    public final int getBusinessNameRuleErrorResId(ValidationRule<?> validationRule) {
        Intrinsics.checkNotNullParameter(validationRule, "violatedRule");
        if (Intrinsics.areEqual(validationRule, NotBlankRule.INSTANCE)) {
            return StringResourceIds.FIELD_REQUIRED;
        }
        return ValidationUtilsKt.ruleErrorMessageId(validationRule, this);
    }

    public final int getBusinessNumberAbnAcnRuleErrorResId(ValidationRule<?> validationRule) {
        Intrinsics.checkNotNullParameter(validationRule, "violatedRule");
        if (Intrinsics.areEqual(validationRule, NotBlankRule.INSTANCE)) {
            return StringResourceIds.FIELD_REQUIRED;
        }
        // AllowedLengthsRule and ChecksumRule are matched by type, so any instance of either maps
        // to its id, whatever its settings.
        if (validationRule instanceof AllowedLengthsRule) {
            return StringResourceIds.INVALID_ALLOWED_LENGTH;
        }
        if (validationRule instanceof ChecksumRule) {
            return StringResourceIds.INVALID_CHECKSUM;
        }
        return ValidationUtilsKt.ruleErrorMessageId(validationRule, this);
    }

    public final int getBusinessPhoneRuleErrorResId(ValidationRule<?> validationRule) {
        Intrinsics.checkNotNullParameter(validationRule, "violatedRule");
        if (Intrinsics.areEqual(validationRule, NotBlankRule.INSTANCE)) {
            return StringResourceIds.FIELD_REQUIRED;
        }
        // Any LengthRangeRule instance maps to LENGTH_OUT_OF_RANGE, whatever its bounds.
        if (validationRule instanceof LengthRangeRule) {
            return StringResourceIds.LENGTH_OUT_OF_RANGE;
        }
        return ValidationUtilsKt.ruleErrorMessageId(validationRule, this);
    }

    public final int getBusinessTypeRuleErrorResId(ValidationRule<?> validationRule) {
        Intrinsics.checkNotNullParameter(validationRule, "violatedRule");
        if (Intrinsics.areEqual(validationRule, NotBlankRule.INSTANCE)) {
            return StringResourceIds.FIELD_REQUIRED;
        }
        return ValidationUtilsKt.ruleErrorMessageId(validationRule, this);
    }

    public final int getDcNumberRuleErrorResId(ValidationRule<?> validationRule) {
        Intrinsics.checkNotNullParameter(validationRule, "violatedRule");
        if (Intrinsics.areEqual(validationRule, NotBlankRule.INSTANCE)) {
            return StringResourceIds.FIELD_REQUIRED;
        }
        // Any LengthRule instance maps to INVALID_LENGTH.
        if (validationRule instanceof LengthRule) {
            return StringResourceIds.INVALID_LENGTH;
        }
        return ValidationUtilsKt.ruleErrorMessageId(validationRule, this);
    }

    public final int getFirstNameRuleErrorResId(ValidationRule<?> validationRule) {
        Intrinsics.checkNotNullParameter(validationRule, "violatedRule");
        if (Intrinsics.areEqual(validationRule, NotBlankRule.INSTANCE)) {
            return StringResourceIds.FIELD_REQUIRED;
        }
        // NameFormatValidator is matched by its single INSTANCE, the same way for first and last
        // name.
        if (Intrinsics.areEqual(validationRule, NameFormatValidator.INSTANCE)) {
            return StringResourceIds.INVALID_NAME_FORMAT;
        }
        return ValidationUtilsKt.ruleErrorMessageId(validationRule, this);
    }

    public final int getLastNameRuleErrorResId(ValidationRule<?> validationRule) {
        Intrinsics.checkNotNullParameter(validationRule, "violatedRule");
        if (Intrinsics.areEqual(validationRule, NotBlankRule.INSTANCE)) {
            return StringResourceIds.FIELD_REQUIRED;
        }
        if (Intrinsics.areEqual(validationRule, NameFormatValidator.INSTANCE)) {
            return StringResourceIds.INVALID_NAME_FORMAT;
        }
        return ValidationUtilsKt.ruleErrorMessageId(validationRule, this);
    }

    public final int getMobileNumberRuleErrorResId(ValidationRule<?> validationRule) {
        Intrinsics.checkNotNullParameter(validationRule, "violatedRule");
        // ContainsAnyValidator and LengthRule share the INVALID_PREFIX id. Unlike the other
        // fields, NotBlankRule has no special case here, so it goes to the fallback.
        if ((validationRule instanceof ContainsAnyValidator) || (validationRule instanceof LengthRule)) {
            return StringResourceIds.INVALID_PREFIX;
        }
        return ValidationUtilsKt.ruleErrorMessageId(validationRule, this);
    }

    /**
     * Runs every field's rule set on each call, whatever the checkbox, and stores a new
     * ValidationResult. Example: with useBusinessNameChecked false, an empty businessName may give
     * an invalid businessName entry, yet valid is still true if the four personal results pass.
     */
    public final ValidationResult validate() {
        ProductType.GalileoProductType galileoProductType = this.productType;
        ProductType.GalileoProductType.TaxiType taxiType = null;
        // taxiType stays null unless productType is Prepaid. A null taxiType, like any type other
        // than TAXI_DRIVER or TAXI_OWNER, wraps the DC number with FieldValue.of and no rule.
        // Example: TAXI_OWNER with a blank DC number takes that path, while TAXI_OWNER with a
        // non-blank number runs ShortCodeRules.
        ProductType.GalileoProductType.Prepaid prepaid = galileoProductType instanceof ProductType.GalileoProductType.Prepaid ? (ProductType.GalileoProductType.Prepaid) galileoProductType : null;
        if (prepaid != null) {
            taxiType = prepaid.getTaxiType();
        }
        // Each field gets its own rule set; title is never validated.
        FieldValue<String> firstNameValidation = LetterRules.INSTANCE.validate(getFirstName());
        FieldValue<String> lastNameValidation = SymbolRules.INSTANCE.validate(getLastName());
        FieldValue<String> mobileNumberValidation = CodeRules.INSTANCE.validate(getMobileNumber());
        // The DC number is always checked for taxi drivers; for taxi owners it depends on the entered value.
        FieldValue<String> dcNumberValidation = taxiType != ProductType.GalileoProductType.TaxiType.TAXI_DRIVER
                && (taxiType != ProductType.GalileoProductType.TaxiType.TAXI_OWNER || kotlin.text.StringsKt.isBlank(getDcNumber()))
                ? FieldValue.COMPANION.of(getDcNumber())
                : ShortCodeRules.INSTANCE.validate(getDcNumber());
        FieldValue<String> businessNameValidation = DigitLengthRules.INSTANCE.validate(getBusinessName());
        FieldValue<String> businessNumberValidation = MixedCharsetRules.INSTANCE.validate(getBusinessNumberAbnAcn());
        FieldValue<String> businessPhoneValidation = NumericLengthRules.INSTANCE.validate(getBusinessPhone());
        FieldValue<String> businessTypeValidation = NonEmptyRules.INSTANCE.validate(getBusinessType());
        // The business results count only while useBusinessNameChecked is true, and title plays no
        // part. With &&, the first failing result decides and later ones are not read.
        boolean valid = firstNameValidation.isValid() && lastNameValidation.isValid() && mobileNumberValidation.isValid() && dcNumberValidation.isValid() && (!getUseBusinessNameChecked() || (businessNameValidation.isValid() && businessNumberValidation.isValid() && businessPhoneValidation.isValid() && businessTypeValidation.isValid()));
        // Stored before returning, so getValidation and the returned value are the same object.
        this.validation = new ValidationResult(firstNameValidation, lastNameValidation, mobileNumberValidation, dcNumberValidation, businessNameValidation, businessNumberValidation, businessPhoneValidation, businessTypeValidation, valid);
        return this.validation;
    }
}
