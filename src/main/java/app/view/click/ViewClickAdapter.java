package app.view.click;

import android.view.View;

import ku.l_2;

import lu.t_2;

/**
 * Each click passes the clicked view to the handler given at construction.
 */
public final class ViewClickAdapter implements View.OnClickListener {

    private final l_2 clickHandler;

    public ViewClickAdapter(l_2 clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View v) {
        t_2.c(this.clickHandler.invoke(v), "invoke(...)");
    }
}
