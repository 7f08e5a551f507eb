/*
 * Adapts a one-argument function into a view click listener: each click passes the clicked view to
 * the function and requires the function's result to be non-null.
 */
package com.calviren.citylink.features.tags.presentation.nominatevehicle;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {

    private final Function1 function;

    public FunctionClickListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(function.invoke(view), "invoke(...)");
    }
}
