/*
 * Holds the expiry and security code text for a card of a given type, together with the latest
 * validation of both. Each field is an observable delegate, so every setter call re-runs
 * validate(), which stores a Validation snapshot that getValidation() returns. The constructor
 * validates once itself, because creating the delegates does not notify. The error-id methods turn
 * a rule reported as violated into a string resource id.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

import com.calviren.citylink.StringResources;
import com.calviren.lib.core.domain.model.CreditCard;

import app.validation2.CardNumberRules;
import app.validation2.MaxLengthRules;

import forms.FieldValue;
import fieldvalidation.ValidationRule;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import timber.log.Timber;

import validation.CardCvvRule;
import validation.ExpiryDateRule;
import validation.NotBlankRule;

public final class ExpiryFieldState {
    /**
     * Property references for the two delegated fields: index 0 is expiry and index 1 is
     * securityCode, and the getters and setters index by these positions, so the array order must
     * match them.
     */
    static final KProperty<Object>[] DELEGATED_PROPERTIES;

    public static final int FIELD_COUNT;
    private final CreditCard.CardType cardType;
    private final CardNumberRules cardRules;
    private final ReadWriteProperty<Object, String> expiryField;
    private final ReadWriteProperty<Object, String> securityCodeField;
    /**
     * Last snapshot from validate(); replaced whole on each field change.
     */
    private ExpiryFieldState.Validation validation;

    static {
        FIELD_COUNT = 8;
    }

    public ExpiryFieldState(CreditCard.CardType cardType, String previousCardExpiry, String previousSecurityCode) {

        Intrinsics.checkNotNullParameter(cardType, "cardType");
        Intrinsics.checkNotNullParameter(previousCardExpiry, "previousCardExpiry");
        Intrinsics.checkNotNullParameter(previousSecurityCode, "previousSecurityCode");
        this.cardType = cardType;
        // Assigned before the first validate() call, which reads it to check the security code.
        this.cardRules = new CardNumberRules(cardType);
        this.expiryField = this.createObservableField(previousCardExpiry);
        this.securityCodeField = this.createObservableField(previousSecurityCode);
        // Creating the observable delegates does not fire afterChange, so without this call
        // validation would stay null until the first setter.
        this.validation = this.validate();
    }

    /**
     * Each setter triggers its own validation, so validate() runs twice; after the first call the
     * snapshot pairs an empty expiry with the old security code, and only the second reflects both
     * fields empty.
     */
    public final void clearFields() {
        this.setExpiry("");
        this.setSecurityCode("");
    }

    /**
     * Matches the rule by equality with the singletons: NotBlankRule gives the required-field
     * message, ExpiryDateRule the invalid-date message, and any other rule is logged through
     * Timber and also mapped to the invalid-date message.
     */
    public final int getExpiryErrorResId(ValidationRule<?> violation) {
        Intrinsics.checkNotNullParameter(violation, "violation");
        int resId;
        if (Intrinsics.areEqual(violation, NotBlankRule.INSTANCE)) {
            resId = StringResources.fieldRequired;
        } else {
            if (!Intrinsics.areEqual(violation, ExpiryDateRule.INSTANCE)) {
                Timber.e(new IllegalArgumentException("Unexpected rule violation for CC expiry field - " + violation.getClass()));
                return StringResources.invalidExpiryDate;
            }

            resId = StringResources.invalidExpiryDate;
        }

        return resId;
    }

    /**
     * NotBlankRule maps to the required-field message, and any CardCvvRule instance maps to a
     * message chosen by this state's card type, so an AMEX state, for example, yields the Amex
     * security code text.
     */
    public final int getSecurityCodeErrorResId(ValidationRule<?> violation) {
        Intrinsics.checkNotNullParameter(violation, "violation");
        int resId;
        if (Intrinsics.areEqual(violation, NotBlankRule.INSTANCE)) {
            resId = StringResources.fieldRequired;
        } else {
            if (!(violation instanceof CardCvvRule)) {
                Timber.e(new IllegalArgumentException("Unexpected rule violation for CC expiry field - " + violation.getClass()));
                return StringResources.invalidExpiryDate;
            }

            // A card type outside the five listed constants throws NoWhenBranchMatchedException.
            switch (this.cardType) {
                case VISA:
                    resId = StringResources.securityCodeInvalidVisa;
                    break;
                case MASTERCARD:
                    resId = StringResources.securityCodeInvalidMastercard;
                    break;
                case DINERS:
                    resId = StringResources.securityCodeInvalidDiners;
                    break;
                case AMEX:
                    resId = StringResources.securityCodeInvalidAmex;
                    break;
                case UNKNOWN:
                    resId = StringResources.securityCodeInvalidUnknown;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        return resId;
    }

    /**
     * Goes through the delegate, whose default beforeChange accepts every value, so validation
     * re-runs even when the text is unchanged.
     */
    public final void setExpiry(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.expiryField.setValue(this, DELEGATED_PROPERTIES[0], value);
    }

    public final void setSecurityCode(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.securityCodeField.setValue(this, DELEGATED_PROPERTIES[1], value);
    }

    /**
     * Both fields are validated on every call before the combined flag is formed: a failing expiry
     * with a passing security code gives valid false, and only two passing results give true. The
     * expiry uses the shared MaxLengthRules instance and the security code the card-type rules;
     * the snapshot is stored and returned.
     */
    public final ExpiryFieldState.Validation validate() {
        FieldValue expiry = MaxLengthRules.INSTANCE.validate(this.getExpiry());
        FieldValue securityCode = this.cardRules.validate(this.getSecurityCode());
        boolean valid = expiry.isValid() && securityCode.isValid();
        return this.validation = new ExpiryFieldState.Validation(expiry, securityCode, valid);
    }

    // Each change of a delegated field re-runs the validation.
    private final <T> ReadWriteProperty<Object, T> createObservableField(T initialValue) {
        return new ExpiryChangeObserver(initialValue, this);
    }

    public final String getExpiry() {
        return (String) this.expiryField.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    public final String getSecurityCode() {
        return (String) this.securityCodeField.getValue(this, DELEGATED_PROPERTIES[1]);
    }

    /**
     * Returns the stored snapshot without re-validating; it matches the current fields because
     * every setter re-validates.
     */
    public final ExpiryFieldState.Validation getValidation() {
        return this.validation;
    }

    static {
        // Runs at class load, before any instance exists, so the constructor's first validate()
        // can already index this array.
        KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ExpiryFieldState.class, "expiry", "getExpiry()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ExpiryFieldState.class, "securityCode", "getSecurityCode()Ljava/lang/String;", 0))};
        DELEGATED_PROPERTIES = properties;
    }

    /**
     * Immutable pair of per-field results plus the combined flag, with value-based equality.
     */
    public static final class Validation {
        private final FieldValue<String> expiry;
        private final FieldValue<String> securityCode;
        private final boolean valid;

        public Validation(FieldValue<String> expiry, FieldValue<String> securityCode, boolean valid) {
            Intrinsics.checkNotNullParameter(expiry, "expiry");
            Intrinsics.checkNotNullParameter(securityCode, "securityCode");

            this.expiry = expiry;
            this.securityCode = securityCode;
            this.valid = valid;
        }

        public final FieldValue<String> getExpiry() {
            return this.expiry;
        }

        public final FieldValue<String> getSecurityCode() {
            return this.securityCode;
        }

        public final boolean isValid() {
            return this.valid;
        }

        /**
         * Equal only for the same instance, or another Validation whose two field results compare
         * equal and whose flags match.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ExpiryFieldState.Validation) {
                    ExpiryFieldState.Validation that = (ExpiryFieldState.Validation) other;
                    if (Intrinsics.areEqual(this.expiry, that.expiry) && Intrinsics.areEqual(this.securityCode, that.securityCode) && this.valid == that.valid) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Computes (expiryHash * 31 + securityCodeHash) * 31 + (valid ? 1 : 0); hashes 1 and 2
         * with valid true give (31 + 2) * 31 + 1 = 1024. It uses the same three fields as equals,
         * keeping the two consistent.
         */
        @Override
        public int hashCode() {
            int result = this.expiry.hashCode();
            result = (result * 31 + this.securityCode.hashCode()) * 31;
            boolean isValid = this.valid;
            byte validHash = 0;
            if (isValid) {
                validHash = 1;
            }

            return result + validHash;
        }

        @Override
        public String toString() {
            FieldValue expiryValue = this.expiry;
            FieldValue securityCodeValue = this.securityCode;
            boolean isValid = this.valid;
            return "Validation(expiry=" + expiryValue + ", securityCode=" + securityCodeValue + ", isValid=" + isValid + ")";
        }
    }
}
