/*
 * Robolectric tests of AmountValidator give it a FieldError that records the last message shown
 * and a ResourceProvider that answers with resource entry names. Because of that, assertions
 * compare names such as "error_amount_required", plus any format arguments, instead of localized
 * text. validate() builds a new validator for each call. The shown field is shared across calls
 * within one test, so a later valid call must clear it.
 */
package com.calviren.citylink.presentation.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.res.Resources;

import app.form.FieldError;
import com.calviren.lib.core.domain.model.State;
import resources.ResourceProvider;

@RunWith(RobolectricTestRunner.class)
public class AmountValidatorTest {
    /**
     * Holds the last message passed to showError; clear() sets it back to null.
     */
    private CharSequence shown;
    private final FieldError fieldError = new FieldError() {
        @Override public void clear() { shown = null; }
        @Override public void showError(CharSequence errorMessage) { shown = errorMessage; }
    };

    /** Resolves a message to its resource name, followed by any format arguments. */
    private final ResourceProvider names = new ResourceProvider() {
        private final Resources res = RuntimeEnvironment.getApplication().getResources();
        @Override public CharSequence getText(int resId) { return res.getResourceEntryName(resId); }
        // Appends the arguments in Arrays.toString form: a minimum message with argument "0.50"
        // becomes "error_amount_below_minimum [0.50]".
        @Override public String getFormattedString(int resId, Object... args) { return res.getResourceEntryName(resId) + " " + Arrays.toString(args); }
        @Override public CharSequence getHtmlString(int resId, Object... args) { return getFormattedString(resId, args); }
        @Override public CharSequence getStateText(State state, int resId, Object... args) { return getFormattedString(resId, args); }
        @Override public String getQuantityFormattedString(int resId, int quantity, Object... args) { return getFormattedString(resId, args); }
        @Override public CharSequence getColoredText(int resId, int colorId, int alpha) { return getText(resId); }
    };

    private boolean validate(String text) {
        // A new validator per call means only the shared shown field carries over between calls.
        AmountValidator field = new AmountValidator(fieldError, names, null, 0);
        field.setValue(text);
        return field.validate();
    }

    @Test
    public void blankAmountIsRequired() {
        // Whitespace alone counts as blank, so the required message shows, not the invalid one.
        assertFalse(validate("   "));
        assertEquals("error_amount_required", shown);
    }

    @Test
    public void textThatIsNotAnAmountIsInvalid() {
        // Text that does not parse as an amount gets the invalid message.
        assertFalse(validate("ten dollars"));
        assertEquals("error_amount_invalid", shown);
    }

    @Test
    public void amountMustLieBetweenFiftyCentsAndTenThousandInclusive() {
        // 0.49 falls just under the minimum; the message's argument is formatted as "0.50".
        assertFalse(validate("0.49"));
        assertEquals("error_amount_below_minimum [0.50]", shown);
        // The dollar sign and thousands separator are accepted as input, since "$10,000.00"
        // validates; one cent more is rejected with the maximum formatted as "10000".
        assertFalse(validate("$10,000.01"));
        assertEquals("error_amount_above_maximum [10000]", shown);
        // Both limits are inclusive.
        assertTrue(validate("0.50"));
        assertTrue(validate("$10,000.00"));
        // Null after the last valid call shows that a passing validation clears the earlier error
        // instead of leaving it on screen.
        assertNull(shown);
    }
}
