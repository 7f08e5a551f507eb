/*
 * Adapts a function that takes the clicked View into a click listener. Each click calls the
 * function, and fails if the function returns null.
 */
package com.calviren.citylink.presentation.account;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {

    private final kotlin.jvm.functions.Function1 action;

    public PrimaryClickListener(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        Object value = this.action.invoke(it);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, "invoke(...)");
    }
}
