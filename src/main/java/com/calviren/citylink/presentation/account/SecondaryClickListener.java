package com.calviren.citylink.presentation.account;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {

    private final ku.l_2 action;

    public SecondaryClickListener(ku.l_2 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        Object value = this.action.invoke(it);
        // The action receives the clicked view on every click; its result is never returned.
        lu.t_2.c(value, "invoke(...)");
    }
}
