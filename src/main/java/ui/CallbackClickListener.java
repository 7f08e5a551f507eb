/*
 * Passes every click to a one-argument Kotlin function with the view; the function must not return
 * null, or the check throws NullPointerException.
 */
package ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackClickListener implements View.OnClickListener {
    private final Function1 callback;

    public CallbackClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(view), "invoke(...)");
    }
}
