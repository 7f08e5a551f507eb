package com.calviren.citylink.presentation.setpassword;

import android.view.View;

import ku.l_2;

import lu.t_2;

/**
 * Passes each clicked view to the wrapped callback; SetPasswordActivity uses it for the done
 * button.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    private final l_2 callback;

    public ClickListenerAdapter(l_2 undefinedCallback) {
        this.callback = undefinedCallback;
    }

    @Override
    public final void onClick(View view) {
        l_2 undefinedCallback = this.callback;
        t_2.c(undefinedCallback.invoke(view), "invoke(...)");
    }
}
