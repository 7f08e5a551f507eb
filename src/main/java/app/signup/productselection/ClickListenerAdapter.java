package app.signup.productselection;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter to convert kotlin lambda to Java Listener
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    private final Function1 handler;

    public ClickListenerAdapter(final Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(final View view) {
        // Each click runs the handler once with the clicked view. Its result goes to Intrinsics.checkExpressionValueIsNotNull and is
        // not kept.
        Intrinsics.checkExpressionValueIsNotNull(this.handler.invoke(view), "invoke(...)");
    }
}
