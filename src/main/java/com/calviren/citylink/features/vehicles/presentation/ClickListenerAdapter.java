package com.calviren.citylink.features.vehicles.presentation;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {

    private final kotlin.jvm.functions.Function1 action;

    public ClickListenerAdapter(kotlin.jvm.functions.Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes to the action, and the action's result goes only to kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(view), "invoke(...)");
    }
}
