/*
 * Function object bound to one TextInputEditText that writes each emitted CharSequence into it
 * with setText; the fragment uses it to show the auto-entered username.
 */
package app.signup.personalinfo;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class TextSetter extends FunctionReferenceImpl implements Function1 {
    TextSetter(Object obj) {
        super(1, obj, TextInputEditText.class, "setText", "setText(Ljava/lang/CharSequence;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An emission that is not a CharSequence fails this cast with ClassCastException.
        applyText((CharSequence) obj);
        return Unit.INSTANCE;
    }

    public final void applyText(CharSequence charSequence) {
        ((TextInputEditText) receiver).setText(charSequence);
    }
}
