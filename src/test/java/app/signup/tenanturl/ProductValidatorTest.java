/*
 * Checks ProductValidator's field checks, each returning a ValidationResult whose message is the
 * resource entry name from the stub ResourceProvider. The tests go by the inputs each method is
 * given. validatePhoneNumber and validateMobileNumber receive names, validateName receives a
 * mobile number, and validateTagCompliance receives a username. Each method reports the first rule
 * the value fails.
 */
package app.signup.tenanturl;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.res.Resources;

import com.calviren.citylink.domain.model.validation.ValidationResult;
import com.calviren.lib.core.domain.model.State;
import resources.ResourceProvider;

/** PersonalInfoPresenter checks first name, last name, email, mobile number and username with these. */
@RunWith(RobolectricTestRunner.class)
public class ProductValidatorTest {
    /** Resolves a message to its resource name. */
    private final ResourceProvider names = new ResourceProvider() {
        private final Resources res = RuntimeEnvironment.getApplication().getResources();
        @Override public CharSequence getText(int resId) { return res.getResourceEntryName(resId); }
        // Arguments are appended in array form, so only messages built without arguments can match
        // the plain names asserted below.
        @Override public String getFormattedString(int resId, Object... args) { return res.getResourceEntryName(resId) + " " + Arrays.toString(args); }
        @Override public CharSequence getHtmlString(int resId, Object... args) { return getFormattedString(resId, args); }
        @Override public CharSequence getStateText(State state, int resId, Object... args) { return getFormattedString(resId, args); }
        @Override public String getQuantityFormattedString(int resId, int quantity, Object... args) { return getFormattedString(resId, args); }
        @Override public CharSequence getColoredText(int resId, int colorId, int alpha) { return getText(resId); }
    };
    private final ProductValidator validator = new ProductValidator(names);

    private static void assertInvalid(String message, ValidationResult result) {
        // Invalid results compare by equals, so the message must match the resource name exactly.
        assertEquals(ValidationResult.Companion.invalid(message), result);
    }

    @Test
    public void emailMustBeAnAddress() {
        assertEquals(ValidationResult.Companion.valid(), validator.validateEmail("jo.citizen@example.com"));
        // A value with no at sign is rejected as email_invalid.
        assertInvalid("email_invalid", validator.validateEmail("jo.citizen"));
    }

    @Test
    public void namesAreRequiredBeforeTheirFormatIsChecked() {
        assertEquals(ValidationResult.Companion.valid(), validator.validatePhoneNumber("Mary-Jane"));
        // A blank value is reported as required rather than as a format error.
        assertInvalid("value_required", validator.validatePhoneNumber(" "));
        // Digits inside a name fail the format rule.
        assertInvalid("value_format_invalid", validator.validatePhoneNumber("R2D2"));
        // Two apostrophes in a row fail the format rule in validateMobileNumber as well.
        assertInvalid("value_format_invalid", validator.validateMobileNumber("O''Neil"));
    }

    @Test
    public void mobileNumberIsTenCharactersStartingWithZeroFour() {
        // Ten characters starting with 04 pass; a different prefix or only nine characters fail
        // with name_invalid.
        assertEquals(ValidationResult.Companion.valid(), validator.validateName("0412345678"));
        assertInvalid("name_invalid", validator.validateName("0212345678"));
        assertInvalid("name_invalid", validator.validateName("041234567"));
    }

    @Test
    public void usernameReportsItsFirstFailedRule() {
        assertEquals(ValidationResult.Companion.valid(), validator.validateTagCompliance("jcitizen"));
        // An empty username is field_empty, while a leading apostrophe and a two-character name
        // each report their own rule.
        assertInvalid("field_empty", validator.validateTagCompliance(""));
        assertInvalid("apostrophe_not_allowed", validator.validateTagCompliance("'jcitizen"));
        assertInvalid("length_out_of_range", validator.validateTagCompliance("jo"));
    }
}
