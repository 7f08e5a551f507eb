/*
 * Singleton that the screen passes to rememberSaveable as its init function. rememberSaveable
 * calls it only when no saved value is available.
 */
package app.transactions.filter;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

// Creates the initial, hidden state of the bottom sheet.
final class VisibilityStateFactory extends Lambda<MutableState<Boolean>> implements kotlin.jvm.functions.Function0<MutableState<Boolean>> {

    public static final VisibilityStateFactory INSTANCE = new VisibilityStateFactory();

    VisibilityStateFactory() {
        super(0);
    }

    @Override
    public final MutableState<Boolean> invoke() {
        // Under the structural equality policy, writing a value equal to the current one is not
        // recorded as a change.
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
