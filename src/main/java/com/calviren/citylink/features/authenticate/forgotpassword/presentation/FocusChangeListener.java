/*
 * Adapts a two-argument Kotlin function to Android's focus-change callback, forwarding the view
 * and whether it now has focus.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    private final Function2 handler;

    public FocusChangeListener(Function2 handler) {
        this.handler = handler;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        // The handler's return value is only checked for null and then discarded.
        Intrinsics.checkExpressionValueIsNotNull(this.handler.invoke(view, b), "invoke(...)");
    }
}
