package com.calviren.citylink.presentation.account;

import android.view.View;

public final class PrimaryClickListener implements View.OnClickListener {

    private final ku.l_2 action;

    public PrimaryClickListener(ku.l_2 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        Object value = this.action.invoke(it);
        lu.t_2.c(value, "invoke(...)");
    }
}
