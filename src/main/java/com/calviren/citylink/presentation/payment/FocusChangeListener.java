/*
 * Adapts a two-argument Kotlin function to Android's focus-change listener, passing it the view
 * and its new focus state.
 */
package com.calviren.citylink.presentation.payment;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    private final Function2 callback;

    public FocusChangeListener(Function2 undefinedCallback) {
        this.callback = undefinedCallback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Function2 undefinedCallback = this.callback;
        // The callback's result is discarded, but a null result makes Intrinsics throw.
        Intrinsics.checkExpressionValueIsNotNull(undefinedCallback.invoke(view, hasFocus), "invoke(...)");
    }
}
