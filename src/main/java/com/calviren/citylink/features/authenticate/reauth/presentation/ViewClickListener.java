package com.calviren.citylink.features.authenticate.reauth.presentation;

import android.view.View;

import ku.l_2;

import lu.t_2;

public final class ViewClickListener implements View.OnClickListener {
    public ViewClickListener(final l_2 function) {
        clickHandler = function;
    }

    @Override
    public final void onClick(final View view) {
        // Every click is forwarded to the handler, and its return value is not used.
        Object object = clickHandler.invoke(view);
        t_2.c(object, "invoke(...)");

    }

    private final l_2 clickHandler;
}
