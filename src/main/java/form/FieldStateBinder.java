/*
 * Turns an EditText's text and focus events into a stream of EditTextFieldState values. Text
 * changes become strings, and focus booleans are folded by scan into a three-way focus state.
 * combineLatest pairs the latest value of each, and the field counts as touched only while its
 * focus state is HAS_BEEN_FOCUSED.
 */
package form;

import android.widget.EditText;

import app.form.state.EditTextFieldState;
import app.form.state.FocusState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.reactivex.rxkotlin.Observables;

public final class FieldStateBinder {
    private static final ObservableSource<FocusState> focusTransitions(Observable<Boolean> observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        final Function1<Boolean, FocusState> instance = FocusStateMapper.instance;
        // scan emits the first mapped value as it is, then nextFocusState applied to the previous
        // result and each new value.
        return observable.map(o -> mapFocus(instance, o))
                .scan((previous, current) -> nextFocusState(previous, current));
    }

    public static final Observable<EditTextFieldState> fieldStateChanges(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Observables zipper = Observables.INSTANCE;
        final Function1<CharSequence, String> toText = TextToStringMapper.instance;
        Observable<String> textValues = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(editText)
                .map(o -> mapText(toText, o));
        Intrinsics.checkNotNullExpressionValue(textValues, "textChanges().map { it.toString() }");
        Observable<FocusState> focusStates = com.jakewharton.rxbinding2.view.RxView.focusChanges(editText)
                .compose(focusStateMapper());
        Intrinsics.checkNotNullExpressionValue(focusStates, "focusChanges().compose(mapToFocusState())");

        // Emits nothing until both text and focus have emitted at least once, then emits again on
        // every change to either.
        Observable<EditTextFieldState> combined = Observable.combineLatest(textValues, focusStates, (text, focus) -> {
            Intrinsics.checkNotNullExpressionValue(text, "value");
            return new EditTextFieldState(text, focus == FocusState.HAS_BEEN_FOCUSED);
        });
        Intrinsics.checkNotNullExpressionValue(combined, "Observables.combineLates…S_BEEN_FOCUSED)\n        }");
        return combined;
    }

    private static final String mapText(Function1 mapper, Object o) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (String)mapper.invoke(o);
    }

    private static final FocusState mapFocus(Function1 mapper, Object o) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (FocusState) mapper.invoke(o);
    }

    // A field that loses focus after having it becomes HAS_BEEN_FOCUSED.
    private static final FocusState nextFocusState(FocusState previous, FocusState current) {
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        // Tracing focus events false, true, false, true: the states are UNFOCUSED, FOCUSED,
        // HAS_BEEN_FOCUSED, FOCUSED. Refocusing returns to FOCUSED, so the touched flag is false
        // again while the field has focus.
        return (previous == FocusState.UNFOCUSED && current == FocusState.FOCUSED)
                ? FocusState.FOCUSED
                : (previous == FocusState.FOCUSED && current == FocusState.UNFOCUSED)
                ? FocusState.HAS_BEEN_FOCUSED
                : current;
    }

    /**
     * Wraps focusTransitions as a transformer so it can be passed to compose.
     */
    private static final ObservableTransformer<Boolean, FocusState> focusStateMapper() {
        return (Observable<Boolean> observable) -> focusTransitions(observable);
    }
}
