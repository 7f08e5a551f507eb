package app.signup.productselection;

import android.view.View;

import ku.l_2;

import lu.t_2;

/**
 * Wraps a Kotlin lambda as a View.OnClickListener.
 *
 * Used for interop between Kotlin and Java.
 */
public final class ClickListenerWrapper implements View.OnClickListener {
    private final l_2 handler;

    public ClickListenerWrapper(final l_2 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // Each click runs the handler once with the clicked view. Its result is passed to t_2.c
        // and then dropped.
        t_2.c(this.handler.invoke(view), "invoke(...)");
    }
}
