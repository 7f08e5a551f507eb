package app.signup.personalinfo;

import com.google.android.material.textfield.TextInputEditText;

import lu.q_2;

import ku.l_2;

import yt.f0_2;

/**
 * Writes each emitted CharSequence into the field given at construction. The receiver must be a
 * TextInputEditText for the cast to hold.
 */
final class TextSetter extends q_2 implements l_2 {
    TextSetter(Object obj) {
        super(1, obj, TextInputEditText.class, "setText", "setText(Ljava/lang/CharSequence;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        applyText((CharSequence) obj);
        return f0_2.a;
    }

    public final void applyText(CharSequence charSequence) {
        ((TextInputEditText) e).setText(charSequence);
    }
}
