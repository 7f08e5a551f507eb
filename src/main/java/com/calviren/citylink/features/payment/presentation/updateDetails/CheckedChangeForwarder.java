/*
 * Adapts a two-argument Kotlin function to Android's checked-change listener, passing the button
 * and its new checked state straight through.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    private final Function2 callback;

    public CheckedChangeForwarder(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Object result = this.callback.invoke(button, isChecked);
        // A null return throws NullPointerException; any non-null result is discarded.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
