/*
 * Adapts a Kotlin one-argument function into a View.OnClickListener that passes the clicked view
 * to the function and ignores the function's return value.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {

    private final Function1 onClickAction;

    public FunctionClickListener(Function1 onClickAction) {
        this.onClickAction = onClickAction;
    }

    @Override
    public final void onClick(View it) {
        onClickAction.invoke(it);
    }
}
