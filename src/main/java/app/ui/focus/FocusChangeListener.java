/*
 * Adapts a two-argument function to View.OnFocusChangeListener, passing it the view and the focus
 * flag on each focus change.
 */
package app.ui.focus;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    private final Function2 action;

    public FocusChangeListener(Function2 action) {
        this.action = action;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The action's return value must be non-null; a null result throws during the focus
        // change.
        Intrinsics.checkExpressionValueIsNotNull(
                this.action.invoke(v, hasFocus),
                "invoke(...)"
        );
    }
}
