/*
 * Forwards each click to the callback with the clicked view. It then passes the callback's result
 * to Intrinsics.checkExpressionValueIsNotNull, which throws if that result is null.
 */
package app.ui.binding;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickDispatcher implements View.OnClickListener {
    private final Function1 callback;

    public ViewClickDispatcher(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkExpressionValueIsNotNull(callback.invoke(it), "invoke(...)");
    }
}
