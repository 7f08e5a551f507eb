/*
 * Form field that checks its text against a mobile-number rule and shows a localized error when
 * the check fails. It keeps an optional focus target that is signalled on reset. Whether the field
 * is required is fixed at construction.
 */
package com.calviren.citylink.presentation.account;

import android.text.TextUtils;

import com.calviren.citylink.StringResourceIds;

import resources.ResourceProvider;

import validation.MobileNumberRule;

import app.messaging.ObservableValue;

import app.form.FieldError;
import app.form.FormField;

public final class RequiredTextField extends FormField<CharSequence> {

    private final ResourceProvider resources;

    private final ObservableValue<Integer> focusCallback;

    private final int focusId;

    private final boolean required;

    // Default-arguments constructor: each set bit of mask selects the default for that parameter.
    public RequiredTextField(FieldError fieldError, ResourceProvider resources, ObservableValue focusCallback, int focusId, boolean required, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, mask 20 sets bits 4 and 16, so focusCallback becomes null and required
        // becomes false while focusId is kept. Bits 1 and 2 change nothing here.
        this(fieldError, resources, (mask & 4) != 0 ? null : focusCallback, (mask & 8) != 0 ? 0 : focusId, (mask & 16) != 0 ? false : required);
    }

    @Override
    public boolean validate() {
        // Any value the rule rejects shows the invalid-number text and returns false. Emptiness
        // gets no special case here.
        if (!MobileNumberRule.INSTANCE.isMobileNumber(this.getValue())) {
            this.showError(this.resources.getText(StringResourceIds.INVALID_MOBILE_NUMBER_ERROR));
            return false;
        } else {
            return true;
        }
    }

    public RequiredTextField(FieldError fieldError, ResourceProvider resources, ObservableValue<Integer> focusCallback, int focusId, boolean required) {
        super("", fieldError);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fieldError, "fieldError");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");

        this.resources = resources;
        this.focusCallback = focusCallback;
        this.focusId = focusId;
        this.required = required;
    }

    @Override
    public void onReset() {
        ObservableValue<Integer> callback = this.focusCallback;
        // The callback is optional, so a null one makes reset skip focus signalling.
        if (callback != null) {
            callback.setValue(this.focusId);
        }

    }

    @Override
    public boolean isValid() {
        // True only when the value is empty or whitespace, so isValid here means blank.
        return TextUtils.getTrimmedLength(this.getValue()) == 0;
    }

    @Override
    public boolean isRequired() {
        return this.required;
    }
}
