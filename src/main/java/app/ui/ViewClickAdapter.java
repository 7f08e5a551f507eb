package app.ui;

import android.view.View;

import ku.l_2;

import lu.t_2;

/**
 * Forwards every click, with the clicked view, to the handler.
 */
public final class ViewClickAdapter implements View.OnClickListener {
    private final l_2 handler;
    public ViewClickAdapter(l_2 handler) {
        this.handler = handler;
    }

    public final void onClick(View view) {
        t_2.c(this.handler.invoke(view), "invoke(...)");
    }
}
