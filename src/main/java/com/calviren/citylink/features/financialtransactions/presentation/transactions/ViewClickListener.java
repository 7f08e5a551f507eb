/*
 * Adapts a one-argument Kotlin function to View.OnClickListener by passing the clicked view to it
 * on each click and discarding the function's return value.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewClickListener implements View.OnClickListener {
    private final Function1 action;

    public ViewClickListener(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke(view);
    }
}
