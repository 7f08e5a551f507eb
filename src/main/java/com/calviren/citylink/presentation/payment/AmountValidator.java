/*
 * Validates a payment amount typed into a form field. It checks, in order, that the text is not
 * blank, that it parses to a number, and that the number lies within the minimum and maximum
 * bounds, both inclusive. The first failing check shows one localized error through showError and
 * skips the rest. A reset pushes the value given at construction into an optional observable
 * listener.
 */
package com.calviren.citylink.presentation.payment;

import android.text.TextUtils;

import com.calviren.citylink.StringResources;

import app.form.FieldError;
import app.form.FormField;

import format.AmountParser;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import resources.ResourceProvider;

import app.messaging.ObservableValue;

public final class AmountValidator extends FormField<CharSequence> {
    private static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    @Deprecated
    private static final BigDecimal MIN_AMOUNT = new BigDecimal("0.50");
    @Deprecated
    private static final BigDecimal MAX_AMOUNT = new BigDecimal("10000");
    private final ResourceProvider resourceProvider;
    private final ObservableValue<Integer> listener;
    private final int value;
    private final boolean required;

    /**
     * The field starts with empty text, so validate() on a fresh instance fails with the
     * required-amount error. fieldError and resourceProvider must be non-null; listener may be
     * null, and then onReset does nothing.
     */
    public AmountValidator(FieldError fieldError, ResourceProvider resourceProvider, ObservableValue<Integer> listener, int value) {
        super("", fieldError);
        Intrinsics.checkNotNullParameter(fieldError, "fieldError");
        Intrinsics.checkNotNullParameter(resourceProvider, "resources");
        this.resourceProvider = resourceProvider;
        this.listener = listener;
        this.value = value;
        this.required = true;
    }

    @Override
    public boolean validate() {
        // isValid() returns true for blank or whitespace-only text, so this branch is the
        // empty-input case, handled before any parsing.
        if (isValid()) {
            showError(resourceProvider.getString(StringResources.error_amount_required));
            return false;
        }
        BigDecimal amount = parseAmount();
        if (amount == null) {
            showError(resourceProvider.getString(StringResources.error_amount_invalid));
            return false;
        }
        BigDecimal minAmount = MIN_AMOUNT;
        // compareTo ignores scale, so "0.5" equals the 0.50 minimum and passes, while "0.49" fails
        // with the minimum quoted in the message.
        if (amount.compareTo(minAmount) < 0) {
            showError(resourceProvider.formatString(StringResources.error_amount_below_minimum, minAmount));
            return false;
        }
        BigDecimal maxAmount = MAX_AMOUNT;
        // The upper bound is inclusive too: "10000.00" passes and "10000.01" fails.
        if (amount.compareTo(maxAmount) > 0) {
            showError(resourceProvider.formatString(StringResources.error_amount_above_maximum, maxAmount));
            return false;
        }
        return true;
    }

    @Override
    public void onReset() {
        ObservableValue<Integer> observableValue = this.listener;
        if (observableValue != null) {
            // The value published is the one fixed at construction, not anything from the current
            // text.
            observableValue.setValue(this.value);
        }
    }

    // True when the entered text is blank.
    @Override
    public boolean isValid() {
        return TextUtils.getTrimmedLength(getValue()) == 0;
    }

    @Override
    public boolean isRequired() {
        return required;
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

    // Returns null when the text is not a number.
    public final BigDecimal parseAmount() {
        try {
            // Only NumberFormatException becomes null; any other exception from the parser
            // propagates to validate().
            return AmountParser.INSTANCE.parse(getValue().toString());
        } catch (NumberFormatException unused) {
            return null;
        }
    }

}
