/*
 * Wraps a Kotlin function taking the view and its focus flag as an Android focus-change listener.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeForwarder implements View.OnFocusChangeListener {
    private final Function2 callback;

    public FocusChangeForwarder(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object result = this.callback.invoke(view, hasFocus);
        // The result is only null-checked, which throws NullPointerException on null, and is
        // otherwise unused.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
