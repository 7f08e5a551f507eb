/*
 * Forwards Android focus changes to a Kotlin two-argument function, boxing the hasFocus flag.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    private final Function2 callback;

    public FocusChangeListener(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The function's result is discarded, but a null result still throws.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(view, Boolean.valueOf(hasFocus)), "invoke(...)");
    }
}
