/*
 * Adapts a one-argument Kotlin function to Android's click callback. Each click invokes the stored
 * function with the clicked view. The call fails if the function returns null; otherwise the value
 * is discarded.
 */
package com.calviren.citylink.features.authenticate.reauth.presentation;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public ViewClickListener(final Function1 function) {
        clickHandler = function;
    }

    @Override
    public final void onClick(final View view) {
        Object object = clickHandler.invoke(view);
        Intrinsics.checkExpressionValueIsNotNull(object, "invoke(...)");

    }

    private final Function1 clickHandler;
}
