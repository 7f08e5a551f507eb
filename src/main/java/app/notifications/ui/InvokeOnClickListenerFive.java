/*
 * Adapts a one-argument Kotlin function into an Android click listener that forwards each clicked
 * view to it.
 */
package app.notifications.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeOnClickListenerFive implements View.OnClickListener {
    private final Function1 handler;

    public InvokeOnClickListenerFive(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // Whatever the handler returns is discarded, but a null return makes the intrinsic check
        // throw.
        Intrinsics.checkExpressionValueIsNotNull(handler.invoke(view), "invoke(...)");
    }
}
