/*
 * Tests that isValidPin accepts only six to eight digits: 5 or 9 digits fail, as does a letter
 * among six characters.
 */
package account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PinValidatorTest {
    private final PinValidator validator = new PinValidator();

    @Test
    public void acceptsSixToEightDigitsOnly() {
        assertFalse(validator.isValidPin("12345"));
        assertTrue(validator.isValidPin("123456"));
        assertTrue(validator.isValidPin("12345678"));
        assertFalse(validator.isValidPin("123456789"));
        assertFalse(validator.isValidPin("12345a"));
    }
}
