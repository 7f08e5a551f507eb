/*
 * Adapts a one-argument function into a click listener, so a click hands the clicked view to that
 * function.
 */
package com.calviren.citylink.features.tripdetails.presentation;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
    private final Function1 function;

    public FunctionClickListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        // The function's result is not used, but if it returns null the not-null check throws.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(view), "invoke(...)");
    }
}
