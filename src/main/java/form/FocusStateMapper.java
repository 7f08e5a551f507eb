/*
 * Maps a focus flag to FOCUSED when true and UNFOCUSED when false. FieldStateBinder uses the
 * shared instance before folding the focus history with scan.
 */
package form;

import app.form.state.FocusState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FocusStateMapper extends Lambda<FocusState> implements Function1<Boolean, FocusState> {
    public static final FocusStateMapper instance = new FocusStateMapper();

    @Override
    public final FocusState invoke(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.booleanValue() ? FocusState.FOCUSED : FocusState.UNFOCUSED;
    }

    FocusStateMapper() {
        super(1);
    }
}
