/*
 * Combiner for withLatestFrom that ignores the click and returns the current text of the code
 * field.
 */
package app.promocode;

import app.form.state.EditTextFieldState;

import io.reactivex.functions.BiFunction;

import kotlin.Unit;

public final class PromoCodeSelector<T1, T2, R> implements BiFunction<Unit, EditTextFieldState, String> {
    @Override
    public final String apply(Unit click, EditTextFieldState state) {
        return state.getValue();
    }
}
