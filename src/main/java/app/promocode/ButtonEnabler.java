/*
 * Wraps a MaterialButton's setEnabled as a one-argument Kotlin function, so that each Boolean from
 * a stream switches the bound button on or off.
 */
package app.promocode;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

final class ButtonEnabler extends FunctionReference implements Function1 {
    ButtonEnabler(MaterialButton receiver) {
        super(1, receiver, MaterialButton.class, "setEnabled", "setEnabled(Z)V", 0);
    }
    
    public Unit invoke(Boolean enabled) {
        applyEnabled(enabled);
        return Unit.INSTANCE;
    }
    
    public final void applyEnabled(boolean p0) {
        ((MaterialButton) receiver).setEnabled(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Entry point for callers that hold this as a raw Function1; an argument that is not a
        // Boolean fails the cast.
        return invoke((Boolean) p0);
    }
}
