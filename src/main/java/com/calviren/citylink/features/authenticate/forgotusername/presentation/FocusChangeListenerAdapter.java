/*
 * Forwards each View focus change, with the focus flag boxed, to a two-argument function.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation;

import android.view.View;

public final class FocusChangeListenerAdapter implements View.OnFocusChangeListener {
    private final kotlin.jvm.functions.Function2 callback;

    public FocusChangeListenerAdapter(kotlin.jvm.functions.Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean focus) {
        // The function's result is discarded, yet it must not be null or this check throws.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(callback.invoke(view, Boolean.valueOf(focus)), "invoke(...)");
    }
}
