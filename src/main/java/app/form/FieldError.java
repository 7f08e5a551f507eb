/*
 * Sink through which a form field displays or removes its error text.
 */
package app.form;

public interface FieldError {
    void clear();

    void showError(CharSequence errorMessage);
}
