/*
 * Adapts a Kotlin one-argument function into an Android click listener: each click passes the
 * clicked view to the function, and a null return from the function makes the not-null check
 * throw.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
    private final Function1 onClickAction;

    public FunctionClickListener(Function1 onClickAction) {
        this.onClickAction = onClickAction;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNull(this.onClickAction.invoke(it), "invoke(...)");
    }
}
