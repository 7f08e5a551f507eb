package form;

import android.widget.EditText;

import app.form.state.EditTextFieldState;
import app.form.state.FocusState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ts.r_2;
import ts.u_2;
import ts.v_2;

import rx.extensions.b_2;

public final class FieldStateBinder {
    /**
     * Maps each focus flag to FOCUSED or UNFOCUSED, then passes previous and current states to
     * nextFocusState.
     */
    private static final u_2<FocusState> focusTransitions(r_2<Boolean> observable) {
        Intrinsics.g(observable, "observable");
        final Function1<Boolean, FocusState> instance = FocusStateMapper.instance;
        return observable.f0(o -> mapFocus(instance, o))
                .p0((previous, current) -> nextFocusState(previous, current));
    }

    /**
     * Emits the field's text together with whether the field has been focused and then left.
     */
    public static final r_2<EditTextFieldState> fieldStateChanges(EditText editText) {
        Intrinsics.g(editText, "<this>");
        b_2 zipper = b_2.a_6;
        final Function1<CharSequence, String> toText = TextToStringMapper.instance;
        r_2<String> textValues = se.g_2.a(editText)
                .f0(o -> mapText(toText, o));
        Intrinsics.f(textValues, "textChanges().map { it.toString() }");
        r_2<FocusState> focusStates = re.a_2.b(editText)
                .r(focusStateMapper());
        Intrinsics.f(focusStates, "focusChanges().compose(mapToFocusState())");

        // The flag is true only for HAS_BEEN_FOCUSED, so a field being edited for the first time
        // reports false.
        r_2<EditTextFieldState> combined = r_2.m(textValues, focusStates, (text, focus) -> {
            Intrinsics.f(text, "value");
            return new EditTextFieldState(text, focus == FocusState.HAS_BEEN_FOCUSED);
        });
        Intrinsics.f(combined, "Observables.combineLates…S_BEEN_FOCUSED)\n        }");
        return combined;
    }

    /**
     * Casts the mapper's result, which must be a String.
     */
    private static final String mapText(Function1 mapper, Object o) {
        Intrinsics.g(mapper, "$tmp0");
        return (String)mapper.invoke(o);
    }

    private static final FocusState mapFocus(Function1 function1, Object p1) {
        Intrinsics.g(function1, "$tmp0");
        return (FocusState) function1.invoke(p1);
    }

    // A field that loses focus after having it becomes HAS_BEEN_FOCUSED.
    private static final FocusState nextFocusState(FocusState previous, FocusState current) {
        Intrinsics.g(previous, "previous");
        Intrinsics.g(current, "current");
        // Only these two pairs are remapped; for example, (HAS_BEEN_FOCUSED, UNFOCUSED) yields
        // UNFOCUSED and (HAS_BEEN_FOCUSED, FOCUSED) yields FOCUSED.
        return (previous == FocusState.UNFOCUSED && current == FocusState.FOCUSED)
                ? FocusState.FOCUSED
                : (previous == FocusState.FOCUSED && current == FocusState.UNFOCUSED)
                ? FocusState.HAS_BEEN_FOCUSED
                : current;
    }

    /**
     * Wraps focusTransitions as a transformer for the focus-change stream.
     */
    private static final v_2<Boolean, FocusState> focusStateMapper() {
        return (r_2<Boolean> observable) -> focusTransitions(observable);
    }
}
