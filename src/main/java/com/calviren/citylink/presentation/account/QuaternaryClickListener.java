package com.calviren.citylink.presentation.account;

import android.view.View;

public final class QuaternaryClickListener implements View.OnClickListener {

    private final ku.l_2 action;

    public QuaternaryClickListener(ku.l_2 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        // The action runs with the clicked view on each click; nothing is returned from onClick.
        Object value = this.action.invoke(it);
        lu.t_2.c(value, "invoke(...)");
    }
}
