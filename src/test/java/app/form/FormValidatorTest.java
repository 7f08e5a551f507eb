/*
 * Checks FormValidator against a stub field that counts how often it is validated and reset. The
 * validator's isValid tells whether the form is complete, which depends only on required fields
 * and whether they are blank. validateAll runs each field's validate in order, stops at the first
 * failure and resets that field.
 */
package app.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FormValidatorTest {
    /**
     * A FieldError whose clear and showError do nothing, so fields can be built without any view.
     */
    private static final FieldError NO_DISPLAY = new FieldError() {
        @Override public void clear() { }
        @Override public void showError(CharSequence errorMessage) { }
    };

    /** In this app FormField.isValid() answers "is the value blank". */
    private static final class Field extends FormField<String> {
        final boolean required;
        final boolean passes;
        /**
         * Counters that the tests read to prove which fields validateAll touched.
         */
        int validated;
        int resets;

        Field(String value, boolean required, boolean passes) {
            super(value, NO_DISPLAY);
            this.required = required;
            this.passes = passes;
        }

        @Override public boolean validate() { validated++; return passes; }
        @Override public void onReset() { resets++; }
        @Override public boolean isValid() { return getValue().trim().isEmpty(); }
        @Override public boolean isRequired() { return required; }
    }

    @Test
    public void formIsIncompleteOnlyWhileARequiredFieldIsBlank() {
        // A blank optional field leaves the form complete, and a validator with no fields is
        // complete too.
        assertTrue(new FormValidator(new Field("a", true, true), new Field("", false, true)).isValid());
        // A value of only spaces is blank after trimming, so this required field makes the form
        // incomplete.
        assertFalse(new FormValidator(new Field("a", true, true), new Field(" ", true, true)).isValid());
        assertTrue(new FormValidator().isValid());
    }

    @Test
    public void validateAllStopsAtTheFirstFailingFieldAndResetsOnlyIt() {
        Field first = new Field("a", true, true);
        Field failing = new Field("b", true, false);
        Field last = new Field("c", true, true);
        // first passes and is not reset, failing is reset once, and last is never validated
        // because the loop stopped at failing.
        assertFalse(new FormValidator(first, failing, last).validateAll());
        assertEquals(1, first.validated);
        assertEquals(0, first.resets);
        assertEquals(1, failing.resets);
        assertEquals(0, last.validated);
        // The same field objects are reused, so their counters keep accumulating; only the boolean
        // result is checked here.
        assertTrue(new FormValidator(first, last).validateAll());
    }
}
