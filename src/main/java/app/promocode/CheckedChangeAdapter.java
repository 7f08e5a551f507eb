/*
 * Bridges the checked-change callback of a CompoundButton to a two-argument Kotlin function,
 * passing the button and its new checked state through unchanged.
 */
package app.promocode;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;

public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    private final Function2 function;

    public CheckedChangeAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        function.invoke(button, isChecked);
    }
}
