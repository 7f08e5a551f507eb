/*
 * Holds one form value of type T and whether an error is shown for it through a FieldError. Only
 * showError and clearError write the errorShown flag, and each updates the FieldError at the same
 * time, so the flag matches what is displayed. Subclasses implement validate, isValid and
 * isRequired. Losing focus runs validate, and onReset is an empty hook that subclasses may
 * override.
 */
package app.form;

public abstract class FormField<T> {
    private final FieldError fieldError;
    private boolean errorShown;
    private T value;

    public abstract boolean validate();

    public void onReset() {

    }

    public void setValue(T value) {
        // Clearing first means a newly set value never keeps the error raised for the old one.
        clearError();
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }

    public FormField(T value, FieldError fieldError) {
        this.fieldError = fieldError;
        this.value = value;
    }

    public abstract boolean isValid();

    public abstract boolean isRequired();

    public final boolean isSatisfied() {
        if (isRequired()) {
            return !isValid() && !this.errorShown;
        }
        return !this.errorShown;
    }

    protected final void showError(CharSequence errorMessage) {
        this.errorShown = true;
        this.fieldError.showError(errorMessage);
    }

    protected void clearError() {
        this.fieldError.clear();
        this.errorShown = false;
    }

    /**
     * True when there is no value or its text is empty.
     */
    public boolean isEmpty() {
        return this.value == null || this.value.toString().isEmpty();
    }

    public final boolean isErrorShown() {
        return this.errorShown;
    }

    public final void onFocusChanged(boolean focused) {
        if (!focused) {
            validate();
        }
    }
}
