package app.signup.productselection;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Kotlin lambda as a View.OnClickListener.
 *
 * Used for interop between Kotlin and Java.
 */
public final class ClickListenerWrapper implements View.OnClickListener {
    private final Function1 handler;

    public ClickListenerWrapper(final Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // Each click runs the handler once with the clicked view. Its result is passed to Intrinsics.checkExpressionValueIsNotNull
        // and then dropped.
        Intrinsics.checkExpressionValueIsNotNull(this.handler.invoke(view), "invoke(...)");
    }
}
