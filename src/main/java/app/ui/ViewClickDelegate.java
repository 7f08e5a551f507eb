/*
 * Works like ViewClickAdapter: it passes each click's View to a Kotlin function and throws if that
 * function returns null.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickDelegate implements View.OnClickListener {
    private final Function1 handler;
    public ViewClickDelegate(Function1 handler) {
        this.handler = handler;
    }

    public final void onClick(View view) {
        Intrinsics.checkExpressionValueIsNotNull(this.handler.invoke(view), "invoke(...)");
    }
}
