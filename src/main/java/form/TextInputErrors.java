/*
 * Binds validation results to a TextInputLayout. The returned consumer writes each state's error
 * message onto the layout and decides whether the error area is enabled.
 */
package form;

import com.google.android.material.textfield.TextInputLayout;

import app.form.state.FieldValidationState;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class TextInputErrors {
    public static final Consumer<FieldValidationState> bindError(TextInputLayout textInputLayout, boolean showErrorIfSameAsField) {
        Intrinsics.checkNotNullParameter(textInputLayout, "<this>");
        return (state) -> showError(textInputLayout, showErrorIfSameAsField, state);
    }

    /**
     * Bit 0 of the mask set means the caller omitted the flag, which then defaults to true.
     */
    public static Consumer bindError$default(TextInputLayout textInputLayout, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        return bindError(textInputLayout, z);
    }

    private static final void showError(TextInputLayout this_error, boolean showErrorIfSameAsField, FieldValidationState state) {
        Intrinsics.checkNotNullParameter(this_error, "$this_error");
        this_error.setError(state.getErrorMessage());
        // With the flag true, error display stays enabled even for an empty message. With it
        // false, an empty message disables the error area. The message must not be null, because
        // its length is read.
        this_error.setErrorEnabled(showErrorIfSameAsField || state.getErrorMessage().length() != 0);
    }
}
