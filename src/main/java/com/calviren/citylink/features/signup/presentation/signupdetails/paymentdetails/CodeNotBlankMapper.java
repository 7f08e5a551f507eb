/*
 * Maps a promo code field state to whether its text has any non-whitespace character; the
 * presenter uses it to enable the apply button.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import app.form.state.EditTextFieldState;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether the entered promo code is not blank.
 */
final class CodeNotBlankMapper extends Lambda<Boolean> implements Function1<EditTextFieldState, Boolean>   {
    public static final CodeNotBlankMapper INSTANCE = new CodeNotBlankMapper();

    CodeNotBlankMapper() {
        super(1);
    }

    @Override
    public Boolean invoke(EditTextFieldState it) {
        // Whitespace-only text, such as three spaces, counts as blank and yields false.
        return !StringsKt.isBlank(it.getValue());
    }
}
