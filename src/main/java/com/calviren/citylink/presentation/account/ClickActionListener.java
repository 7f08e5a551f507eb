package com.calviren.citylink.presentation.account;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {

    private final ku.l_2 action;

    public ClickActionListener(ku.l_2 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        // Each click hands the clicked view to the action, and onClick returns nothing.
        Object value = this.action.invoke(it);
        lu.t_2.c(value, "invoke(...)");
    }
}
