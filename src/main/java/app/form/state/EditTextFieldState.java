/*
 * Pairs a field's text with a dirty flag in an immutable value object whose equals, hashCode and
 * toString all use both members, so states compare and hash by content.
 */
package app.form.state;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * State of a UI input field.
 */
public final class EditTextFieldState {

    @NotNull
    private final String value;

    private final boolean isDirty;

    public EditTextFieldState(@NotNull String value, boolean isDirty) {
        this.value = value;
        this.isDirty = isDirty;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public final boolean isDirty() {
        return this.isDirty;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditTextFieldState)) {
            return false;
        } else {
            EditTextFieldState state = (EditTextFieldState)other;
            // Two states are equal only when their values match under kotlin.jvm.internal.Intrinsics.areEqual and their dirty
            // flags are the same.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, state.value)) {
                return false;
            } else {
                return this.isDirty == state.isDirty;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.value.hashCode() * 31 + (this.isDirty ? 1 : 0);
    }

    /**
     * A dirty "ab" state prints as EditTextFieldState(value=ab, isDirty=true).
     */
    @NotNull
    @Override
    public String toString() {
        return "EditTextFieldState(value=" + this.value + ", isDirty=" + this.isDirty + ")";
    }
}
