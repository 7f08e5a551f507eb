package app.ui;

import android.view.View;

import ku.l_2;

import lu.t_2;

/**
 * Same behaviour as ViewClickAdapter: each click goes to the handler with its view.
 */
public final class ViewClickDelegate implements View.OnClickListener {
    private final l_2 handler;
    public ViewClickDelegate(l_2 handler) {
        this.handler = handler;
    }

    public final void onClick(View view) {
        t_2.c(this.handler.invoke(view), "invoke(...)");
    }
}
