/*
 * Forwards each focus change to a Kotlin function, passing the view and the boxed focus flag.
 */
package com.calviren.citylink.presentation.account.address;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Adapts a two-argument function to View.OnFocusChangeListener.
public final class FocusChangeListenerAdapter implements View.OnFocusChangeListener {
    private final Function2 function;

    public FocusChangeListenerAdapter(Function2 function) {
        this.function = function;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // The function's result is discarded but must not be null; a null result throws
        // NullPointerException.
        Intrinsics.checkNotNull(this.function.invoke(view, Boolean.valueOf(z)), "invoke(...)");
    }
}
