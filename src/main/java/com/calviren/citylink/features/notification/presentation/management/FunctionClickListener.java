/*
 * Adapts a Kotlin one-argument function into an Android click listener: each click passes the
 * clicked view to the stored callback, and the Unit result is dropped.
 */
package com.calviren.citylink.features.notification.presentation.management;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FunctionClickListener implements android.view.View.OnClickListener {
    private final Function1<View, Unit> callback;

    public FunctionClickListener(Function1<View, Unit> inCallback) {
        callback = inCallback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke(view);
    }
}
