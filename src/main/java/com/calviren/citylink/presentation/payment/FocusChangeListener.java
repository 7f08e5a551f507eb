package com.calviren.citylink.presentation.payment;

import android.view.View;

import ku.p_2;

import lu.t_2;

/**
 * Passes each focus change, with the view and whether it gained focus, to the stored callback.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    private final p_2 callback;

    public FocusChangeListener(p_2 undefinedCallback) {
        this.callback = undefinedCallback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        p_2 undefinedCallback = this.callback;
        t_2.c(undefinedCallback.n(view, hasFocus), "invoke(...)");
    }
}
