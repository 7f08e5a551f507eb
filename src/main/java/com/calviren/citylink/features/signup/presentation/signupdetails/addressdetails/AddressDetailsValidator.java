/*
 * Holds the editable text of two address sections, primary and mailing, plus a flag for reusing
 * the primary address for mailing, and keeps a cached validation result in step with them. Each
 * text value and the flag live in observable delegates, so every write re-runs validate() and
 * replaces the cached Validation, while focus states are plain fields that never trigger it.
 * Callers route edits by AddressCategory to the matching section and read per-field results from
 * getValidation(). The four error-message methods turn a violated rule into a string resource id,
 * and AddressSection.toAddress turns a section back into a domain Address.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressCategory;
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressDetails;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.AddressType;
import app.validation.ValidationUtilsKt;
import forms.FieldValue;
import fieldvalidation.ValidationRule;
import app.form.state.FocusState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import app.validation2.NotBlankRules;
import app.validation2.PasswordRules;
import app.validation2.TextRules;
import app.validation2.WhitespaceRules;
import validation.AlphaNameRule;
import validation.LengthRule;
import validation.NotBlankRule;
import validation.PersonNameRule;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class AddressDetailsValidator {
    /**
     * Property metadata handed to the flag's delegate on every read and write; index 0 is the only
     * entry, so getUsePrimaryForMailingAddress and its setter must both pass PROPERTIES[0].
     */
    static final KProperty[] PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(AddressDetailsValidator.class, "usePrimaryForMailingAddress", "getUsePrimaryForMailingAddress()Z", 0))};
    public static final int FIELD_COUNT = 8;
    /**
     * Both sections are created in the constructor and not reassigned in this class, so getSection
     * and the getters hand out the same live objects that validate() reads.
     */
    private AddressSection mailingAddress;
    private AddressSection primaryAddress;
    /**
     * A ValidationObserver, so each write of the flag re-runs validate() and moves the mailing
     * fields into or out of the overall result.
     */
    private final ReadWriteProperty usePrimaryForMailingAddressDelegate;
    /**
     * Last result of validate(); every call, including those fired by the delegates, overwrites
     * it, so it reflects the most recent write to any observed value.
     */
    private Validation validation;

    /**
     * A null initialAddressDetails gives two sections of empty strings and the flag set to true,
     * so a fresh form starts with the mailing fields left out of the overall result.
     */
    public AddressDetailsValidator(AddressDetails initialAddressDetails) {
        AddressSection primarySection = new AddressSection(initialAddressDetails != null ? initialAddressDetails.getPrimaryAddress() : null);
        this.primaryAddress = primarySection;
        // The delegates call validate() only on a write, never on creation, so building the flag
        // before the mailing section exists is harmless.
        this.usePrimaryForMailingAddressDelegate = createObservableDelegate(initialAddressDetails != null ? initialAddressDetails.getUsePrimaryForMailingAddress() : true);
        AddressSection mailingSection = new AddressSection(initialAddressDetails != null ? initialAddressDetails.getMailingAddress() : null);
        this.mailingAddress = mailingSection;
        // Must run last because validate() reads both sections and the flag; calling it before
        // mailingAddress is assigned would throw a NullPointerException.
        this.validation = validate();
    }

    /**
     * Static bridge that lets the inner AddressSection build its delegates through the private
     * createObservableDelegate, tying each section value to this validator's validate().
     */
    public static final ReadWriteProperty createDelegate(AddressDetailsValidator validator, Object initialValue) {
        return validator.createObservableDelegate(initialValue);
    }

    /**
     * Every category-based setter below goes through here, so both sections share one code path
     * and differ only in which object is returned.
     */
    private final AddressSection getSection(AddressCategory category) {
        switch (category) {
            case PRIMARY_ADDRESS:
                return this.primaryAddress;
            case MAILING_ADDRESS:
                return this.mailingAddress;
            default:
                // Reached only for a category other than the two handled above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Matches by equality with the singleton rule instances: NotBlankRule gives REQUIRED_ID,
     * PersonNameRule gives PERSON_NAME_ERROR_ID, and any other rule falls back to
     * ValidationUtilsKt.ruleErrorMessageId with this validator passed along.
     */
    public final int getPrimaryErrorMessage(ValidationRule<?> violatedRule) {
        Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
        if (Intrinsics.areEqual(violatedRule, NotBlankRule.INSTANCE)) {
            return StringResourceIds.REQUIRED_ID;
        }
        if (Intrinsics.areEqual(violatedRule, PersonNameRule.INSTANCE)) {
            return StringResourceIds.PERSON_NAME_ERROR_ID;
        }
        return ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
    }

    public final int getMailingErrorMessage(ValidationRule<?> violatedRule) {
        Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
        if (Intrinsics.areEqual(violatedRule, NotBlankRule.INSTANCE)) {
            return StringResourceIds.REQUIRED_ID;
        }
        // Matched by type rather than by one shared instance, so every LengthRule object, whatever
        // its settings, maps to LENGTH_ERROR_ID.
        if (violatedRule instanceof LengthRule) {
            return StringResourceIds.LENGTH_ERROR_ID;
        }
        return ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
    }

    /**
     * Unlike the other mappers, a blank value yields ADDRESS_REQUIRED_ID instead of REQUIRED_ID;
     * every other rule uses the shared fallback.
     */
    public final int getAddressErrorMessage(ValidationRule<?> violatedRule) {
        Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
        if (Intrinsics.areEqual(violatedRule, NotBlankRule.INSTANCE)) {
            return StringResourceIds.ADDRESS_REQUIRED_ID;
        }
        return ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
    }

    public final int getSuburbErrorMessage(ValidationRule<?> violatedRule) {
        Intrinsics.checkNotNullParameter(violatedRule, "violatedRule");
        if (Intrinsics.areEqual(violatedRule, NotBlankRule.INSTANCE)) {
            return StringResourceIds.REQUIRED_ID;
        }
        // AlphaNameRule is special-cased here only; the other mappers send it to the fallback.
        if (Intrinsics.areEqual(violatedRule, AlphaNameRule.INSTANCE)) {
            return StringResourceIds.ALPHA_NAME_ERROR_ID;
        }
        return ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
    }

    /**
     * Value setters write through the section's observable delegate, so each call re-runs
     * validate() for both sections, even when the new text equals the old one.
     */
    public final void setAddressLine1(AddressCategory addressCategory, String addressLine1) {
        Intrinsics.checkNotNullParameter(addressCategory, "addressCategory");
        Intrinsics.checkNotNullParameter(addressLine1, "addressLine1");
        getSection(addressCategory).setAddressLine1(addressLine1);
    }

    /**
     * Focus setters derive the next state from the current one and the new hasFocus flag via
     * ValidationUtilsKt.nextFocusState; they write plain fields, so the cached Validation is left
     * untouched.
     */
    public final void setAddressLine1Focus(AddressCategory addressCategory, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(addressCategory, "addressCategory");
        AddressSection section = getSection(addressCategory);
        section.setLine1Focus(ValidationUtilsKt.nextFocusState(section.getLine1Focus(), hasFocus));
    }

    public final void setAddressLine2(AddressCategory addressCategory, String addressLine2) {
        Intrinsics.checkNotNullParameter(addressCategory, "addressCategory");
        Intrinsics.checkNotNullParameter(addressLine2, "addressLine2");
        getSection(addressCategory).setAddressLine2(addressLine2);
    }

    public final void setAddressLine2Focus(AddressCategory addressCategory, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(addressCategory, "addressCategory");
        AddressSection section = getSection(addressCategory);
        section.setLine2Focus(ValidationUtilsKt.nextFocusState(section.getLine2Focus(), hasFocus));
    }

    public final void setPostcode(AddressCategory addressCategory, String postCode) {
        Intrinsics.checkNotNullParameter(addressCategory, "addressCategory");
        Intrinsics.checkNotNullParameter(postCode, "postCode");
        getSection(addressCategory).setPostcode(postCode);
    }

    public final void setPostcodeFocus(AddressCategory addressCategory, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(addressCategory, "addressCategory");
        AddressSection section = getSection(addressCategory);
        section.setPostcodeFocus(ValidationUtilsKt.nextFocusState(section.getPostcodeFocus(), hasFocus));
    }

    public final void setStateFocus(AddressCategory addressCategory, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(addressCategory, "addressCategory");
        AddressSection section = getSection(addressCategory);
        section.setStateFocus(ValidationUtilsKt.nextFocusState(section.getStateFocus(), hasFocus));
    }

    public final void setState(AddressCategory addressCategory, String state) {
        Intrinsics.checkNotNullParameter(addressCategory, "addressCategory");
        Intrinsics.checkNotNullParameter(state, "state");
        getSection(addressCategory).setState(state);
    }

    public final void setSuburb(AddressCategory addressCategory, String suburb) {
        Intrinsics.checkNotNullParameter(addressCategory, "addressCategory");
        Intrinsics.checkNotNullParameter(suburb, "suburb");
        getSection(addressCategory).setSuburb(suburb);
    }

    public final void setSuburbFocus(AddressCategory addressCategory, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(addressCategory, "addressCategory");
        AddressSection section = getSection(addressCategory);
        section.setSuburbFocus(ValidationUtilsKt.nextFocusState(section.getSuburbFocus(), hasFocus));
    }

    /**
     * Validates both address sections. An empty second address line is accepted, the state does not
     * affect the overall result, and the mailing address only counts when it is not taken from the
     * primary address.
     */
    public final Validation validate() {
        // Address lines and suburb are trimmed before checking, so surrounding spaces are never
        // seen by the rules; state and postcode are checked exactly as stored.
        FieldValue primaryAddressLine1Field = PasswordRules.INSTANCE.validate(StringsKt.trim(this.primaryAddress.getAddressLine1()).toString());
        FieldValue primaryAddressLine2Field = PasswordRules.INSTANCE.validate(StringsKt.trim(this.primaryAddress.getAddressLine2()).toString());
        FieldValue primarySuburbField = WhitespaceRules.INSTANCE.validate(StringsKt.trim(this.primaryAddress.getSuburb()).toString());
        // The state results end up only in the returned Validation; the valid expression below
        // never reads them.
        FieldValue primaryStateField = NotBlankRules.INSTANCE.validate(this.primaryAddress.getState());
        FieldValue primaryPostcodeField = TextRules.INSTANCE.validate(this.primaryAddress.getPostcode());
        // Mailing fields are validated on every call, even while the flag is set, so their results
        // are always present in the Validation; only their share in valid depends on the flag.
        FieldValue mailingAddressLine1Field = PasswordRules.INSTANCE.validate(StringsKt.trim(this.mailingAddress.getAddressLine1()).toString());
        FieldValue mailingAddressLine2Field = PasswordRules.INSTANCE.validate(StringsKt.trim(this.mailingAddress.getAddressLine2()).toString());
        FieldValue mailingSuburbField = WhitespaceRules.INSTANCE.validate(StringsKt.trim(this.mailingAddress.getSuburb()).toString());
        FieldValue mailingStateField = NotBlankRules.INSTANCE.validate(this.mailingAddress.getState());
        FieldValue mailingPostcodeField = TextRules.INSTANCE.validate(this.mailingAddress.getPostcode());
        boolean valid = primaryAddressLine1Field.isValid()
                && (this.primaryAddress.getAddressLine2().length() > 0 ? primaryAddressLine2Field.isValid() : true)
                && primarySuburbField.isValid()
                && primaryPostcodeField.isValid()
                && (getUsePrimaryForMailingAddress()
                        || (mailingAddressLine1Field.isValid()
                                && (this.mailingAddress.getAddressLine2().length() > 0 ? mailingAddressLine2Field.isValid() : true)
                                && mailingSuburbField.isValid()
                                && mailingPostcodeField.isValid()));
        // The result is stored before it is returned, so getValidation() and the return value are
        // the same object.
        Validation validation = new Validation(primaryAddressLine1Field, primaryAddressLine2Field, primarySuburbField, primaryStateField, primaryPostcodeField, mailingAddressLine1Field, mailingAddressLine2Field, mailingSuburbField, mailingStateField, mailingPostcodeField, valid);
        this.validation = validation;
        return validation;
    }

    /**
     * Every delegate made here runs validate() after each write; the casts in the getters rely on
     * the setters storing only the same type as initialValue.
     */
    private final <T> ReadWriteProperty<Object, T> createObservableDelegate(T initialValue) {
        return new ValidationObserver<>(initialValue, this);
    }

    /**
     * Sets all five focus states of the mailing section to HAS_BEEN_FOCUSED without touching the
     * primary section or re-running validation.
     */
    public final void markMailingFocused() {
        this.mailingAddress.markAllFocused();
    }

    /**
     * Same as markMailingFocused, applied to the primary section only.
     */
    public final void markPrimaryFocused() {
        this.primaryAddress.markAllFocused();
    }

    public final AddressSection getMailingAddress() {
        return this.mailingAddress;
    }

    public final AddressSection getPrimaryAddress() {
        return this.primaryAddress;
    }

    /**
     * The stored Boolean is unboxed here, so the delegate must never hold null, which the setter
     * ensures by boxing a primitive.
     */
    public final boolean getUsePrimaryForMailingAddress() {
        return ((Boolean) this.usePrimaryForMailingAddressDelegate.getValue(this, PROPERTIES[0])).booleanValue();
    }

    public final Validation getValidation() {
        return this.validation;
    }

    /**
     * Any write, even of the current value, re-runs validate(), which adds the mailing fields to
     * the overall result or drops them from it.
     */
    public final void setUsePrimaryForMailingAddress(boolean value) {
        this.usePrimaryForMailingAddressDelegate.setValue(this, PROPERTIES[0], Boolean.valueOf(value));
    }

    /**
     * Inner, non-static class: each section is bound to the validator that created it, and its
     * delegates call that validator's validate().
     */
    public final class AddressSection {
        /**
         * Metadata for the five delegated values in fixed order: 0 addressLine1, 1 addressLine2, 2
         * suburb, 3 state, 4 postcode; each getter and setter must pass its own index.
         */
        static final KProperty[] DELEGATED_PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(AddressSection.class, "addressLine1", "getAddressLine1()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AddressSection.class, "addressLine2", "getAddressLine2()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AddressSection.class, "suburb", "getSuburb()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AddressSection.class, "state", "getState()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AddressSection.class, "postcode", "getPostcode()Ljava/lang/String;", 0))};
        private final ReadWriteProperty addressLine1Property;
        private final ReadWriteProperty addressLine2Property;
        /**
         * Focus states start UNFOCUSED and change only through the focus setters and
         * markAllFocused; none of them trigger validation.
         */
        private FocusState line1Focus = FocusState.UNFOCUSED;
        private FocusState line2Focus = FocusState.UNFOCUSED;
        private FocusState postcodeFocus = FocusState.UNFOCUSED;
        private final ReadWriteProperty postcodeProperty;
        private final ReadWriteProperty stateProperty;
        private FocusState stateFocus = FocusState.UNFOCUSED;
        private final ReadWriteProperty suburbProperty;
        private FocusState suburbFocus = FocusState.UNFOCUSED;

        /**
         * A null address, or a null field inside it, becomes an empty string, so every getter
         * returns non-null text from the start and validate() can trim and measure it without null
         * checks.
         */
        public AddressSection(Address address) {
            String addressLine1;
            if (address == null || (addressLine1 = address.getAddressLine1()) == null) {
                addressLine1 = "";
            }
            // Creating the delegate does not validate; the first validate() runs only once the
            // validator constructor has built both sections.
            this.addressLine1Property = AddressDetailsValidator.createDelegate(AddressDetailsValidator.this, addressLine1);
            String addressLine2;
            if (address == null || (addressLine2 = address.getAddressLine2()) == null) {
                addressLine2 = "";
            }
            this.addressLine2Property = AddressDetailsValidator.createDelegate(AddressDetailsValidator.this, addressLine2);
            String suburb;
            if (address == null || (suburb = address.getSuburb()) == null) {
                suburb = "";
            }
            this.suburbProperty = AddressDetailsValidator.createDelegate(AddressDetailsValidator.this, suburb);
            String state;
            if (address == null || (state = address.getState()) == null) {
                state = "";
            }
            this.stateProperty = AddressDetailsValidator.createDelegate(AddressDetailsValidator.this, state);
            String postcode;
            if (address == null || (postcode = address.getPostcode()) == null) {
                postcode = "";
            }
            this.postcodeProperty = AddressDetailsValidator.createDelegate(AddressDetailsValidator.this, postcode);
        }

        /**
         * Sets every field to HAS_BEEN_FOCUSED at once, whatever its earlier focus history.
         */
        public final void markAllFocused() {
            this.line1Focus = FocusState.HAS_BEEN_FOCUSED;
            this.line2Focus = FocusState.HAS_BEEN_FOCUSED;
            this.suburbFocus = FocusState.HAS_BEEN_FOCUSED;
            this.stateFocus = FocusState.HAS_BEEN_FOCUSED;
            this.postcodeFocus = FocusState.HAS_BEEN_FOCUSED;
        }

        public final Address toAddress(AddressType addressType) {
            Intrinsics.checkNotNullParameter(addressType, "addressType");
            return new Address(getAddressLine1(), !(getAddressLine2().length() > 0) ? null : getAddressLine2(), getSuburb(), getState(), getPostcode(), addressType);
        }

        /**
         * Null is rejected before the delegate sees it, which keeps every stored value non-null as
         * the constructor set it up.
         */
        public final void setAddressLine1(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.addressLine1Property.setValue(this, DELEGATED_PROPERTIES[0], value);
        }

        public final void setLine1Focus(FocusState focusState) {
            Intrinsics.checkNotNullParameter(focusState, "<set-?>");
            this.line1Focus = focusState;
        }

        public final void setAddressLine2(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.addressLine2Property.setValue(this, DELEGATED_PROPERTIES[1], value);
        }

        public final void setLine2Focus(FocusState focusState) {
            Intrinsics.checkNotNullParameter(focusState, "<set-?>");
            this.line2Focus = focusState;
        }

        public final void setPostcodeFocus(FocusState focusState) {
            Intrinsics.checkNotNullParameter(focusState, "<set-?>");
            this.postcodeFocus = focusState;
        }

        public final void setPostcode(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.postcodeProperty.setValue(this, DELEGATED_PROPERTIES[4], value);
        }

        public final void setState(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.stateProperty.setValue(this, DELEGATED_PROPERTIES[3], value);
        }

        public final void setStateFocus(FocusState focusState) {
            Intrinsics.checkNotNullParameter(focusState, "<set-?>");
            this.stateFocus = focusState;
        }

        public final void setSuburb(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.suburbProperty.setValue(this, DELEGATED_PROPERTIES[2], value);
        }

        public final void setSuburbFocus(FocusState focusState) {
            Intrinsics.checkNotNullParameter(focusState, "<set-?>");
            this.suburbFocus = focusState;
        }

        /**
         * The cast holds because every value stored in this delegate came from the constructor or
         * a setter, both of which supply a String.
         */
        public final String getAddressLine1() {
            return (String) this.addressLine1Property.getValue(this, DELEGATED_PROPERTIES[0]);
        }

        public final FocusState getLine1Focus() {
            return this.line1Focus;
        }

        public final String getAddressLine2() {
            return (String) this.addressLine2Property.getValue(this, DELEGATED_PROPERTIES[1]);
        }

        public final FocusState getLine2Focus() {
            return this.line2Focus;
        }

        public final FocusState getPostcodeFocus() {
            return this.postcodeFocus;
        }

        public final String getPostcode() {
            return (String) this.postcodeProperty.getValue(this, DELEGATED_PROPERTIES[4]);
        }

        public final String getState() {
            return (String) this.stateProperty.getValue(this, DELEGATED_PROPERTIES[3]);
        }

        public final FocusState getStateFocus() {
            return this.stateFocus;
        }

        public final String getSuburb() {
            return (String) this.suburbProperty.getValue(this, DELEGATED_PROPERTIES[2]);
        }

        public final FocusState getSuburbFocus() {
            return this.suburbFocus;
        }
    }

    /**
     * Snapshot of one validate() run: ten per-field results plus the overall flag, with equality
     * and hashing over all eleven values.
     */
    public static final class Validation {
        private final FieldValue<String> mailingAddressLine1;
        private final FieldValue<String> mailingAddressLine2;
        private final FieldValue<String> mailingPostcode;
        private final FieldValue<String> mailingState;
        private final FieldValue<String> mailingSuburb;
        private final FieldValue<String> primaryAddressLine1;
        private final FieldValue<String> primaryAddressLine2;
        private final FieldValue<String> primaryPostcode;
        private final FieldValue<String> primaryState;
        private final FieldValue<String> primarySuburb;
        /**
         * Computed by validate(); the constructor stores it as given and does not derive it from
         * the field results.
         */
        private final boolean valid;

        public Validation(FieldValue<String> primaryAddressLine1, FieldValue<String> primaryAddressLine2, FieldValue<String> primarySuburb, FieldValue<String> primaryState, FieldValue<String> primaryPostcode, FieldValue<String> mailingAddressLine1, FieldValue<String> mailingAddressLine2, FieldValue<String> mailingSuburb, FieldValue<String> mailingState, FieldValue<String> mailingPostcode, boolean valid) {
            Intrinsics.checkNotNullParameter(primaryAddressLine1, "primaryAddressLine1");
            Intrinsics.checkNotNullParameter(primaryAddressLine2, "primaryAddressLine2");
            Intrinsics.checkNotNullParameter(primarySuburb, "primarySuburb");
            Intrinsics.checkNotNullParameter(primaryState, "primaryState");
            Intrinsics.checkNotNullParameter(primaryPostcode, "primaryPostcode");
            Intrinsics.checkNotNullParameter(mailingAddressLine1, "mailingAddressLine1");
            Intrinsics.checkNotNullParameter(mailingAddressLine2, "mailingAddressLine2");
            Intrinsics.checkNotNullParameter(mailingSuburb, "mailingSuburb");
            Intrinsics.checkNotNullParameter(mailingState, "mailingState");
            Intrinsics.checkNotNullParameter(mailingPostcode, "mailingPostcode");
            this.primaryAddressLine1 = primaryAddressLine1;
            this.primaryAddressLine2 = primaryAddressLine2;
            this.primarySuburb = primarySuburb;
            this.primaryState = primaryState;
            this.primaryPostcode = primaryPostcode;
            this.mailingAddressLine1 = mailingAddressLine1;
            this.mailingAddressLine2 = mailingAddressLine2;
            this.mailingSuburb = mailingSuburb;
            this.mailingState = mailingState;
            this.mailingPostcode = mailingPostcode;
            this.valid = valid;
        }

        public final FieldValue<String> getPrimaryAddressLine1() {
            return this.primaryAddressLine1;
        }

        public final FieldValue<String> getPrimaryAddressLine2() {
            return this.primaryAddressLine2;
        }

        public final FieldValue<String> getPrimarySuburb() {
            return this.primarySuburb;
        }

        public final FieldValue<String> getPrimaryState() {
            return this.primaryState;
        }

        public final FieldValue<String> getPrimaryPostcode() {
            return this.primaryPostcode;
        }

        public final FieldValue<String> getMailingAddressLine1() {
            return this.mailingAddressLine1;
        }

        public final FieldValue<String> getMailingAddressLine2() {
            return this.mailingAddressLine2;
        }

        public final FieldValue<String> getMailingSuburb() {
            return this.mailingSuburb;
        }

        public final FieldValue<String> getMailingState() {
            return this.mailingState;
        }

        public final FieldValue<String> getMailingPostcode() {
            return this.mailingPostcode;
        }

        public final boolean isValid() {
            return this.valid;
        }

        @Override
        public int hashCode() {
            // 31-based hash over the ten field results in constructor order; the flag then adds 1
            // for true and 0 for false.
            int result = ((((((((((((((((((this.primaryAddressLine1.hashCode() * 31) + this.primaryAddressLine2.hashCode()) * 31) + this.primarySuburb.hashCode()) * 31) + this.primaryState.hashCode()) * 31) + this.primaryPostcode.hashCode()) * 31) + this.mailingAddressLine1.hashCode()) * 31) + this.mailingAddressLine2.hashCode()) * 31) + this.mailingSuburb.hashCode()) * 31) + this.mailingState.hashCode()) * 31) + this.mailingPostcode.hashCode()) * 31;
            return result + (this.valid ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Validation)) {
                return false;
            }
            Validation validation = (Validation) other;
            // Equal only when all ten field results and the flag match; the first difference ends
            // the comparison.
            if (!Intrinsics.areEqual(this.primaryAddressLine1, validation.primaryAddressLine1) || !Intrinsics.areEqual(this.primaryAddressLine2, validation.primaryAddressLine2) || !Intrinsics.areEqual(this.primarySuburb, validation.primarySuburb) || !Intrinsics.areEqual(this.primaryState, validation.primaryState) || !Intrinsics.areEqual(this.primaryPostcode, validation.primaryPostcode) || !Intrinsics.areEqual(this.mailingAddressLine1, validation.mailingAddressLine1) || !Intrinsics.areEqual(this.mailingAddressLine2, validation.mailingAddressLine2) || !Intrinsics.areEqual(this.mailingSuburb, validation.mailingSuburb) || !Intrinsics.areEqual(this.mailingState, validation.mailingState) || !Intrinsics.areEqual(this.mailingPostcode, validation.mailingPostcode) || this.valid != validation.valid) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            // Lists every field, with the flag labelled isValid to match its getter.
            return "Validation(primaryAddressLine1=" + this.primaryAddressLine1
                    + ", primaryAddressLine2=" + this.primaryAddressLine2
                    + ", primarySuburb=" + this.primarySuburb
                    + ", primaryState=" + this.primaryState
                    + ", primaryPostcode=" + this.primaryPostcode
                    + ", mailingAddressLine1=" + this.mailingAddressLine1
                    + ", mailingAddressLine2=" + this.mailingAddressLine2
                    + ", mailingSuburb=" + this.mailingSuburb
                    + ", mailingState=" + this.mailingState
                    + ", mailingPostcode=" + this.mailingPostcode
                    + ", isValid=" + this.valid + ")";
        }
    }
}
