/*
 * Adapts a Kotlin one-argument function into a click listener: each click passes the clicked view
 * to the function and ignores its return value.
 */
package com.calviren.citylink.features.rewardscenter.presentation.onboarding;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {

    private final Function1 callback;

    public FunctionClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke(view);
    }
}
