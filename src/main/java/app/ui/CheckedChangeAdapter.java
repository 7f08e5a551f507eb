/*
 * Adapts a two-argument Kotlin function into a CompoundButton checked-change listener that passes
 * it the button and the new state; it throws if the function returns null.
 */
package app.ui;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    private final Function2 handler;
    public CheckedChangeAdapter(Function2 function) {
        this.handler = function;
    }

    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Intrinsics.checkExpressionValueIsNotNull(this.handler.invoke(button, isChecked), "invoke(...)");
    }
}
