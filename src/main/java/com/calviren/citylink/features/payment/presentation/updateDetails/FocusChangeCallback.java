/*
 * Adapts a two-argument Kotlin function to Android's focus-change listener, passing the view and
 * whether it gained focus.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeCallback implements View.OnFocusChangeListener {
    private final Function2 callback;

    public FocusChangeCallback(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object result = this.callback.invoke(view, hasFocus);
        // A null return throws NullPointerException; a non-null result is ignored.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
