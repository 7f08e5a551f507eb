/*
 * Forwards each checked-state change to a two-argument Kotlin function with the button and the new
 * state boxed as a Boolean; a null return throws NullPointerException from the check, and any
 * other result is dropped.
 */
package ui;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final Function2 callback;

    public CheckChangeListener(Function2 callback) {
        this.callback = callback;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(compoundButton, Boolean.valueOf(isChecked)), "invoke(...)");
    }
}
