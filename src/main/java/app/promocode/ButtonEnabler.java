package app.promocode;

import com.google.android.material.button.MaterialButton;

import ku.Function1;

import lu.FunctionReference;

import yt.Unit;

/**
 * Function reference bound to one button. Each emitted Boolean sets that button's enabled state.
 */
final class ButtonEnabler extends FunctionReference implements Function1<Boolean, Unit> {
    ButtonEnabler(MaterialButton receiver) {
        super(1, receiver, MaterialButton.class, "setEnabled", "setEnabled(Z)V", 0);
    }
    
    @Override
    public Unit invoke(Boolean enabled) {
        // The Boolean is unboxed here, and Unit is returned only to satisfy Function1.
        applyEnabled(enabled);
        return Unit.a;
    }
    
    public final void applyEnabled(boolean p0) {
        ((MaterialButton) e).setEnabled(p0);
    }
}
