package app.signup.productselection;

import android.view.View;

import ku.l_2;

import lu.t_2;

/**
 * Adapter to convert kotlin lambda to Java Listener
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    private final l_2 handler;

    public ClickListenerAdapter(final l_2 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(final View view) {
        // Each click runs the handler once with the clicked view. Its result goes to t_2.c and is
        // not kept.
        t_2.c(this.handler.invoke(view), "invoke(...)");
    }
}
