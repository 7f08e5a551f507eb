/*
 * Name-like form field that keeps its own text, separate from the base field value, and validates
 * it as required input plus a name rule. Errors are shown with localized text, and reset signals a
 * focus target. validate, isValid and setValue all work on this text.
 */
package com.calviren.citylink.presentation.account;

import com.calviren.citylink.StringResourceIds;

import resources.ResourceProvider;

import app.messaging.ObservableValue;

import app.form.FieldError;
import app.form.FormField;

import validation.NameRules;

public final class ValidatedTextField extends FormField<CharSequence> {

    private final ResourceProvider resources;

    private final int errorMessageId;

    private final ObservableValue<Integer> focusCallback;

    private final int focusId;

    private final boolean required;

    /**
     * Starts as the empty string; only setValue replaces it.
     */
    private CharSequence text;

    public CharSequence getText() {
        return this.text;
    }

    public ValidatedTextField(FieldError fieldError, ResourceProvider resources, boolean required, int errorMessageId, ObservableValue<Integer> focusCallback, int focusId) {
        super("", fieldError);
        this.text = "";
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldError, "fieldError");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusCallback, "focusCallback");

        this.resources = resources;
        this.errorMessageId = errorMessageId;
        this.focusCallback = focusCallback;
        this.focusId = focusId;
        this.required = required;
    }

    private final boolean validateName() {
        // Optional blank fields pass without the name rule, and everything else must satisfy it.
        // For example, required false with text "" returns true.
        if (!this.isRequired() && this.isValid()) {
            return true;
        } else {
            boolean isValidName = NameRules.INSTANCE.isValidName(this.getText());
            if (!isValidName) {
                this.showError(this.resources.getText(this.errorMessageId));
            }

            return isValidName;
        }
    }

    @Override
    public boolean validate() {
        // isValid is true when the text is blank, so this branch means a required field left
        // blank. For example, required true with text "  " shows the required-field error.
        if (this.isValid() && this.isRequired()) {
            this.showError(this.resources.getText(StringResourceIds.REQUIRED_FIELD_ERROR));
            return false;
        } else {
            return this.validateName();
        }
    }

    public void setValue(CharSequence value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");

        // For example, text "Ann" and value "Ann " trim to equal, so nothing changes and any shown
        // error stays. A different value clears the error and is stored untrimmed.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim(value), this.getText())) {
            this.clearError();
            this.text = value;
        }

    }

    @Override
    public void onReset() {
        this.focusCallback.setValue(this.focusId);
    }

    @Override
    public boolean isValid() {
        return kotlin.text.StringsKt.trim(this.getText()).length() == 0;
    }

    @Override
    public boolean isRequired() {
        return this.required;
    }
}
