/*
 * Wraps a Kotlin one-argument function as a View.OnClickListener and passes it the clicked view.
 */
package com.calviren.lib.helpcentre.search.presentation;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
    private final Function1 listener;

    public FunctionClickListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The function must return a non-null value; a null result makes this Intrinsics check
        // throw.
        Intrinsics.checkNotNullExpressionValue(this.listener.invoke(view), "invoke(...)");
    }
}
