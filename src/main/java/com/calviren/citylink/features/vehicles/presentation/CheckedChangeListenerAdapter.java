package com.calviren.citylink.features.vehicles.presentation;

import android.widget.CompoundButton;

public final class CheckedChangeListenerAdapter implements CompoundButton.OnCheckedChangeListener {

    private final kotlin.jvm.functions.Function2 action;

    public CheckedChangeListenerAdapter(kotlin.jvm.functions.Function2 action) {
        this.action = action;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button and its new checked state go to the action in that order. The result goes
        // only to kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(buttonView, isChecked), "invoke(...)");
    }
}
