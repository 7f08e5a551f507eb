/*
 * Adapts FieldError to a data-binding ObservableField, so error text set or cleared by a form
 * field reaches whatever observes that field; clearing stores null.
 */
package app.form;

import androidx.databinding.ObservableField;

public final class ObservableFieldError implements FieldError {
    private final ObservableField<CharSequence> errorField;

    public ObservableFieldError(ObservableField<CharSequence> error) {
        this.errorField = error;
    }

    @Override // app.form.FieldError
    public void showError(CharSequence errorMessage) {
        this.errorField.set(errorMessage);
    }

    @Override // app.form.FieldError
    public void clear() {
        this.errorField.set((CharSequence) null);
    }
}
