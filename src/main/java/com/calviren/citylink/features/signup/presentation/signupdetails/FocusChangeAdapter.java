package com.calviren.citylink.features.signup.presentation.signupdetails;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter class to allow calling code to define OnFocusChangeListener listeners using a lambda.
 *
 * @param function Function that will be invoked when the focus changes.
 */
public final class FocusChangeAdapter implements View.OnFocusChangeListener {
    private final kotlin.jvm.functions.Function2 function;

    /**
     * The function gets the view and the new focus state on every change.
     */
    public FocusChangeAdapter(kotlin.jvm.functions.Function2 function) {
        this.function = function;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(view, hasFocus), "invoke(...)");
    }
}
