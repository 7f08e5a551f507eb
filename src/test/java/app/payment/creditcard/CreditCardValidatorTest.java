/*
 * Checks CreditCardValidator, which judges the cardholder name, card number, expiry and security
 * code and returns a ValidationResult carrying a message. Messages are resolved through a
 * ResourceProvider stub that returns each resource's entry name, so every invalid result is
 * compared with a plain resource name. validateName is a suspending function, so cardholder runs
 * it through runBlocking, while the other checks are plain calls. Each check reports the first
 * rule the value breaks.
 */
package app.payment.creditcard;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.res.Resources;

import app.payments.card.DefaultCardNumberDetector;
import com.calviren.citylink.domain.model.validation.ValidationResult;
import com.calviren.lib.core.domain.model.CreditCard.CardType;
import com.calviren.lib.core.domain.model.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import resources.ResourceProvider;

/** The card form of the payment screens (CreditCardFormViewModel): name, number, expiry and CVV. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardValidatorTest {
    /**
     * ValidationResult is compared with equals, so one valid instance can be reused across
     * assertions.
     */
    private static final ValidationResult VALID = ValidationResult.Companion.valid();

    /** Resolves a message to its resource name. */
    private final ResourceProvider names = new ResourceProvider() {
        private final Resources res = RuntimeEnvironment.getApplication().getResources();
        // getResourceEntryName gives the resource's short name, which is what the expected invalid
        // results are built from.
        @Override public CharSequence getText(int resId) { return res.getResourceEntryName(resId); }
        // Arguments are appended in array form, so a message built with arguments would not equal
        // a bare name.
        @Override public String getFormattedString(int resId, Object... args) { return res.getResourceEntryName(resId) + " " + Arrays.toString(args); }
        @Override public CharSequence getHtmlString(int resId, Object... args) { return getFormattedString(resId, args); }
        @Override public CharSequence getStateText(State state, int resId, Object... args) { return getFormattedString(resId, args); }
        @Override public String getQuantityFormattedString(int resId, int quantity, Object... args) { return getFormattedString(resId, args); }
        @Override public CharSequence getColoredText(int resId, int colorId, int alpha) { return getText(resId); }
    };
    /**
     * The validator gets the real DefaultCardNumberDetector rather than a stub.
     */
    private final CreditCardValidator validator = new CreditCardValidator(names, new DefaultCardNumberDetector());

    private static ValidationResult invalid(String message) {
        return ValidationResult.Companion.invalid(message);
    }

    private ValidationResult cardholder(String name) throws InterruptedException {
        // The lambda hands the coroutine's continuation to validateName, which is how Java calls a
        // Kotlin suspend function; runBlocking waits for the result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> validator.validateName(name, cont));
    }

    @Test
    public void cardholderNameIsRequiredAndMustNotBeACardNumber() throws Exception {
        assertEquals(VALID, cardholder("Jo Citizen"));
        // A name of only spaces counts as empty and is reported as required.
        assertEquals(invalid("fieldRequired"), cardholder(" "));
        // A value that reads as a card number is rejected as a name, and so is a run of two
        // hyphens.
        assertEquals(invalid("invalidCardholderName"), cardholder("4111 1111 1111 1111"));
        assertEquals(invalid("invalidCardholderName"), cardholder("Jo--Citizen"));
    }

    @Test
    public void cardNumberChecksStopAtTheFirstFailure() {
        assertEquals(VALID, validator.validateCardNumber("4111111111111111", CardType.VISA));
        assertEquals(invalid("fieldRequired"), validator.validateCardNumber("", CardType.VISA));
        assertEquals(invalid("invalidCardNumber"), validator.validateCardNumber("4111x11111111111", CardType.VISA));
        // The 15-digit number is rejected with the Visa-specific message, while the 16-digit one
        // on the line above passes.
        assertEquals(invalid("invalidVisaNumber"), validator.validateCardNumber("411111111111111", CardType.VISA));
        // With CardType.UNKNOWN the failure uses its own message instead of a type-specific one.
        assertEquals(invalid("invalidUnknownCardNumber"), validator.validateCardNumber("9111111111111111", CardType.UNKNOWN));
        // Changing only the last digit of the valid number gives invalidCardNumber, the same
        // message as a non-digit character.
        assertEquals(invalid("invalidCardNumber"), validator.validateCardNumber("4111111111111112", CardType.VISA));
    }

    @Test
    public void expiryIsRequiredAndMustBeAValidMonth() {
        // validateNameFormat is called here with expiry strings in MM/YY form, and month 13 is
        // rejected.
        assertEquals(VALID, validator.validateNameFormat("12/40"));
        assertEquals(invalid("fieldRequired"), validator.validateNameFormat(""));
        assertEquals(invalid("invalidExpiryDate"), validator.validateNameFormat("13/40"));
    }

    @Test
    public void securityCodeLengthDependsOnTheCardType() {
        // validateCardNumberForType takes the security code and card type; three digits pass for
        // Visa but fail for AMEX, which has its own message.
        assertEquals(VALID, validator.validateCardNumberForType("123", CardType.VISA));
        assertEquals(invalid("fieldRequired"), validator.validateCardNumberForType("", CardType.AMEX));
        assertEquals(invalid("invalidAmexCvv"), validator.validateCardNumberForType("123", CardType.AMEX));
    }
}
