/*
 * Checks RequiredFieldValidator set up as the username field. setValue stores a value, validate
 * returns whether it passed, and any failure message goes to a FieldError, which here records the
 * last message in shown. The ResourceProvider here returns a resource's entry name instead of its
 * text, so each expected message is the name of the resource the validator chose. isSatisfied is
 * false until a value validates.
 */
package app.ui;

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

/** The login screen's username field. */
@RunWith(RobolectricTestRunner.class)
public class RequiredFieldValidatorTest {
    private CharSequence shown;
    /**
     * clear sets shown to null and showError stores the message, so shown holds what the field
     * would display.
     */
    private final FieldError fieldError = new FieldError() {
        @Override public void clear() { shown = null; }
        @Override public void showError(CharSequence errorMessage) { shown = errorMessage; }
    };

    /** Resolves a message to its resource name. */
    private final ResourceProvider names = new ResourceProvider() {
        private final Resources res = RuntimeEnvironment.getApplication().getResources();
        @Override public CharSequence getText(int resId) { return res.getResourceEntryName(resId); }
        // Formatted lookups add the arguments in Arrays.toString form after a space, and the
        // remaining lookups reuse getFormattedString or getText.
        @Override public String getFormattedString(int resId, Object... args) { return res.getResourceEntryName(resId) + " " + Arrays.toString(args); }
        @Override public CharSequence getHtmlString(int resId, Object... args) { return getFormattedString(resId, args); }
        @Override public CharSequence getStateText(State state, int resId, Object... args) { return getFormattedString(resId, args); }
        @Override public String getQuantityFormattedString(int resId, int quantity, Object... args) { return getFormattedString(resId, args); }
        @Override public CharSequence getColoredText(int resId, int colorId, int alpha) { return getText(resId); }
    };
    private final RequiredFieldValidator username = new RequiredFieldValidator(fieldError, names, null, 0);

    /**
     * Fails the test unless validate rejects the value, then returns the message shown for that
     * rejection.
     */
    private CharSequence errorFor(String value) {
        username.setValue(value);
        assertFalse(username.validate());
        return shown;
    }

    @Test
    public void validUsernameShowsNoErrorAndSatisfiesTheForm() {
        // Before any value is validated, the field does not satisfy the form.
        assertFalse(username.isSatisfied());
        username.setValue("jo.citizen@example.com");
        assertTrue(username.validate());
        assertNull(shown);
        assertTrue(username.isSatisfied());
    }

    @Test
    public void eachBrokenRuleShowsItsOwnMessage() {
        // The inputs are, in turn, an empty string, a leading apostrophe, a space, an apostrophe
        // after the @, two apostrophes, and a two-character value; each one yields a different
        // message.
        assertEquals("emptyFieldError", errorFor(""));
        assertEquals("apostropheError", errorFor("'jcitizen"));
        assertEquals("forbiddenCharsError", errorFor("jo citizen"));
        assertEquals("apostropheBeforeAtError", errorFor("jo@o'neil.com"));
        assertEquals("quoteBalanceError", errorFor("o'ne'il"));
        assertEquals("lengthRangeError", errorFor("jo"));
        // After only failed validations, the field still does not satisfy the form.
        assertFalse(username.isSatisfied());
    }
}
