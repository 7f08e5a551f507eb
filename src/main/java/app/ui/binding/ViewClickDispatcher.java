package app.ui.binding;

import android.view.View;

import ku.l_2;

import lu.t_2;

/**
 * Same behaviour as ViewClickListener: each clicked view goes to callback.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    private final l_2 callback;

    public ViewClickDispatcher(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        t_2.c(callback.invoke(it), "invoke(...)");
    }
}
