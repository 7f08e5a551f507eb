/*
 * Combiner that discards the validity flag and returns the latest text of the code field as the
 * result.
 */
package app.promocode;

import app.form.state.EditTextFieldState;

import io.reactivex.functions.BiFunction;

public final class PromoResultSelector<T1, T2, R> implements BiFunction<Boolean, EditTextFieldState, String> {
    @Override
    public final String apply(Boolean valid, EditTextFieldState state) {
        return state.getValue();
    }
}
