package com.calviren.citylink.features.authenticate.forgotusername.presentation;

import android.view.View;

/**
 * Forwards focus changes to a callback, passing the view and the flag boxed as a Boolean.
 */
public final class FocusChangeListenerAdapter implements View.OnFocusChangeListener {
    private final ku.p_2 callback;

    public FocusChangeListenerAdapter(ku.p_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean focus) {
        lu.t_2.c(callback.n(view, Boolean.valueOf(focus)), "invoke(...)");
    }
}
