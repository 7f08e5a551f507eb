package app.form.state;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Validation state of a form field: its value, whether it is valid and the error message to show.
 */
public final class FieldValidationState {
    @NotNull
    private final CharSequence value;

    private final boolean isValid;

    @NotNull
    private final String errorMessage;

    /**
     * Constructor for validation state
     *
     * @param value The form value
     * @param isValid Whether the value is valid
     * @param errorMessage The error message to display
     */
    public FieldValidationState(@NotNull CharSequence value, boolean isValid, @NotNull String errorMessage) {
        this.value = value;
        this.isValid = isValid;
        this.errorMessage = errorMessage;
    }

    /**
     * Copies the given state; each argument whose bit is set in the mask is replaced by the state's own value.
     */
    public static FieldValidationState copy$default(FieldValidationState state, CharSequence value, boolean isValid, String errorMessage, int mask, Object marker) {
        // Example: mask 5 keeps the state's value and errorMessage and takes isValid from the
        // argument, while mask 0 uses all three arguments.
        return state.copy((mask & 1) != 0 ? state.value : value, (mask & 2) != 0 ? state.isValid : isValid, (mask & 4) != 0 ? state.errorMessage : errorMessage);
    }

    @NotNull
    public final FieldValidationState copy(@NotNull CharSequence value, boolean isValid, @NotNull String errorMessage) {
        return new FieldValidationState(value, isValid, errorMessage);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same instance returns true at once. Otherwise value, isValid and errorMessage are
        // compared in that order, stopping at the first mismatch.
        if (this != other) {
            if (!(other instanceof FieldValidationState)) {
                return false;
            } else {
                FieldValidationState state = (FieldValidationState)other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, state.value)) {
                    return false;
                } else if (this.isValid != state.isValid) {
                    return false;
                } else {
                    return kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, state.errorMessage);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // This combines the three fields that equals compares: (hash(value)*31 + validBit)*31 +
        // hash(errorMessage). The value's hash follows its runtime CharSequence type, and a String
        // hashes by content.
        return (this.value.hashCode() * 31 + (this.isValid ? 1 : 0)) * 31 + this.errorMessage.hashCode();
    }

    /**
     * The value to validate
     */
    @NotNull
    public final CharSequence getValue() {
        return this.value;
    }

    /**
     * Whether the value is valid
     */
    public final boolean isValid() {
        return this.isValid;
    }

    /**
     * Error message for the validation state
     */
    @NotNull
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @NotNull
    @Override
    public String toString() {
        // The value is printed through its own toString, so any CharSequence is shown as text.
        return "FieldValidationState(value=" + this.value + ", isValid=" + this.isValid + ", errorMessage=" + this.errorMessage + ")";
    }
}
