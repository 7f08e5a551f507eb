/*
 * Adapts a one-argument Kotlin function to Android's click listener, handing it the clicked view.
 */
package com.calviren.citylink.presentation.setpassword;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerAdapter implements View.OnClickListener {
    private final Function1 callback;

    public ClickListenerAdapter(Function1 undefinedCallback) {
        this.callback = undefinedCallback;
    }

    @Override
    public final void onClick(View view) {
        Function1 undefinedCallback = this.callback;
        // The function's result is discarded, but a null result makes Intrinsics throw.
        Intrinsics.checkExpressionValueIsNotNull(undefinedCallback.invoke(view), "invoke(...)");
    }
}
