/*
 * Function object bound to one MaterialButton that passes each Boolean it receives to that
 * button's setEnabled; the fragment subscribes it to the submit-enabled stream for the Next
 * button.
 */
package app.signup.personalinfo;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class EnabledSetter extends FunctionReferenceImpl implements Function1 {
    EnabledSetter(Object obj) {
        super(1, obj, MaterialButton.class, "setEnabled", "setEnabled(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing a null Boolean here would throw NullPointerException.
        applyEnabled((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void applyEnabled(boolean enabled) {
        ((MaterialButton) receiver).setEnabled(enabled);
    }
}
