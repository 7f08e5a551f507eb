/*
 * Adapts a Kotlin Function1 to View.OnClickListener. Each click passes the clicked View to the
 * handler, and a null result from the handler throws.
 */
package app.view.click;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickAdapter implements View.OnClickListener {

    private final Function1 clickHandler;

    public ViewClickAdapter(Function1 clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkExpressionValueIsNotNull(this.clickHandler.invoke(v), "invoke(...)");
    }
}
