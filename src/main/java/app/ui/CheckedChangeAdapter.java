package app.ui;

import android.widget.CompoundButton;

import ku.p_2;

import lu.t_2;

/**
 * Forwards every checked-state change to the handler with both the button and its new state.
 */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    private final p_2 handler;
    public CheckedChangeAdapter(p_2 function) {
        this.handler = function;
    }

    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        t_2.c(this.handler.n(button, isChecked), "invoke(...)");
    }
}
