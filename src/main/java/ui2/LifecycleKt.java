/*
 * Reads a SavedStateHandle entry, and returns the default when the key is absent or stores null.
 */
package ui2;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleKt {
    public static final <T> T getValueOr(SavedStateHandle savedStateHandle, String key, T defaultValue) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");

        T value = null;

        Object retrieved = savedStateHandle.get(key);
        if (retrieved != null) {
            // This cast is unchecked, so a value of another type is not caught here; it fails with
            // ClassCastException where the caller uses it as T.
            value = (T) retrieved;
        } else {
            value = defaultValue;
        }

        return value;
    }
}
