package com.calviren.citylink.features.vehicles.presentation;

import android.widget.CompoundButton;

public final class CheckedChangeListenerAdapter implements CompoundButton.OnCheckedChangeListener {

    private final ku.p_2 action;

    public CheckedChangeListenerAdapter(ku.p_2 action) {
        this.action = action;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button and its new checked state go to the action in that order. The result goes
        // only to lu.t_2.c.
        lu.t_2.c(this.action.n(buttonView, isChecked), "invoke(...)");
    }
}
