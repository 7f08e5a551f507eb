/*
 * Wraps a Kotlin one-argument function as a view click listener, passing the clicked view through.
 */
package app.rating.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to View.OnClickListener.
 */
public final class ClickHandler implements View.OnClickListener {
    private final Function1 handler;

    public ClickHandler(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // The function's result must be non-null; the dialog's listeners return Unit.INSTANCE to
        // pass this check.
        Intrinsics.checkExpressionValueIsNotNull(handler.invoke(view), "invoke(...)");
    }
}
