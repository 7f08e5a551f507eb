package app.ui.binding;

import android.view.View;

import ku.l_2;

import lu.t_2;

/**
 * Passes every clicked view to callback, then hands its result to t_2.c.
 */
public final class ViewClickListener implements View.OnClickListener {
    private final l_2 callback;

    public ViewClickListener(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        t_2.c(callback.invoke(it), "invoke(...)");
    }
}
