/*
 * Turns a two-argument Kotlin function into a View focus-change listener that forwards each focus
 * event unchanged.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListenerWrapper implements View.OnFocusChangeListener {
    private final Function2 callback;

    public FocusChangeListenerWrapper(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object result = this.callback.invoke(view, hasFocus);
        // The listener returns nothing, so the result is only checked for null, throwing
        // NullPointerException if it is.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
