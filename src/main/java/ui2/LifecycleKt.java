package ui2;

import androidx.lifecycle.g0_2;

import lu.t_2;

public final class LifecycleKt {
    /**
     * defaultValue is used only when the stored entry is null or missing. The cast is unchecked,
     * so a wrong type fails later where the value is used.
     */
    public static final <T> T getValueOr(g0_2 savedStateHandle, String key, T defaultValue) {
        t_2.g(savedStateHandle, "<this>");
        t_2.g(key, "key");

        T value = null;

        Object retrieved = savedStateHandle.e(key);
        if (retrieved != null) {
            value = (T) retrieved;
        } else {
            value = defaultValue;
        }

        return value;
    }
}
