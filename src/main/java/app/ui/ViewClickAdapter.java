/*
 * Turns a one-argument Kotlin function into a View click listener that passes it the clicked view
 * and throws if the function returns null.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickAdapter implements View.OnClickListener {
    private final Function1 handler;
    public ViewClickAdapter(Function1 handler) {
        this.handler = handler;
    }

    public final void onClick(View view) {
        Intrinsics.checkExpressionValueIsNotNull(this.handler.invoke(view), "invoke(...)");
    }
}
