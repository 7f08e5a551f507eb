/*
 * Singleton predicate that is true when the field's current value has at least one non-whitespace
 * character; for example "  " gives false and " a " gives true.
 */
package app.promocode;

import app.form.state.EditTextFieldState;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class IsNotBlank extends Lambda<Boolean> implements Function1<EditTextFieldState, Boolean> {
    public static final IsNotBlank INSTANCE = new IsNotBlank();
    
    IsNotBlank() {
        super(1);
    }
    
    @Override
    public final Boolean invoke(EditTextFieldState it) {
        return !StringsKt.isBlank(it.getValue());
    }
}
