package app.ui.binding;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes every clicked view to callback, then hands its result to Intrinsics.checkExpressionValueIsNotNull.
 */
public final class ViewClickListener implements View.OnClickListener {
    private final Function1 callback;

    public ViewClickListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkExpressionValueIsNotNull(callback.invoke(it), "invoke(...)");
    }
}
