package app.signup.personalinfo;

import com.google.android.material.button.MaterialButton;

import lu.q_2;

import ku.l_2;

import yt.f0_2;

/**
 * Enables or disables the given button per emission. The receiver must be a MaterialButton, and a
 * null Boolean fails when unboxed.
 */
final class EnabledSetter extends q_2 implements l_2 {
    EnabledSetter(Object obj) {
        super(1, obj, MaterialButton.class, "setEnabled", "setEnabled(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        applyEnabled((Boolean) obj);
        return f0_2.a;
    }

    public final void applyEnabled(boolean z) {
        ((MaterialButton) e).setEnabled(z);
    }
}
