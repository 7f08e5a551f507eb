/*
 * Adapts a Kotlin function into a View click listener: each click passes the clicked view to the
 * callback, whose result is checked to be non-null.
 */
package ui3;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerAdapter implements View.OnClickListener {
    private final Function1 callback;

    public ClickListenerAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(view), "invoke(...)");
    }
}
