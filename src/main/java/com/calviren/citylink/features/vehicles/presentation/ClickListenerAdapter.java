package com.calviren.citylink.features.vehicles.presentation;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {

    private final ku.l_2 action;

    public ClickListenerAdapter(ku.l_2 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes to the action, and the action's result goes only to lu.t_2.c.
        lu.t_2.c(this.action.invoke(view), "invoke(...)");
    }
}
