package com.calviren.citylink.presentation.account;

import android.view.View;

public final class TertiaryClickListener implements View.OnClickListener {

    private final ku.l_2 action;

    public TertiaryClickListener(ku.l_2 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        // A click forwards the clicked view to the action; onClick itself returns nothing.
        Object value = this.action.invoke(it);
        lu.t_2.c(value, "invoke(...)");
    }
}
