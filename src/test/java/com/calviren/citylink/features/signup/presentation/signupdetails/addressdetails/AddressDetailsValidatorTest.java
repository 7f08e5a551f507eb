/*
 * Plain JUnit tests drive AddressDetailsValidator through its per-category setters and read the
 * outcome from getValidation().isValid(). Each test first fills the primary address with a
 * known-good set of fields. It then either breaks one field at a time, restoring it before the
 * next, or turns off the shared mailing address to show that the mailing fields must then be
 * filled as well.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressCategory;

/** The sign-up address step: Continue is enabled while the validation is valid. */
public class AddressDetailsValidatorTest {
    /**
     * JUnit creates a new test instance per test method, so each test starts with an empty form.
     */
    private final AddressDetailsValidator form = new AddressDetailsValidator(null);

    private void fill(AddressCategory category) {
        form.setAddressLine1(category, "1 Main St");
        form.setSuburb(category, "St Kilda");
        form.setState(category, "VIC");
        form.setPostcode(category, "3182");
    }

    private boolean valid() {
        return form.getValidation().isValid();
    }

    @Test
    public void primaryAddressAloneCompletesTheStepWhenMailGoesThere() {
        // An empty form starts out invalid.
        assertFalse(valid());
        fill(AddressCategory.PRIMARY_ADDRESS);
        assertTrue(valid());
    }

    @Test
    public void eachPrimaryFieldMustFitItsRule() {
        fill(AddressCategory.PRIMARY_ADDRESS);
        form.setAddressLine1(AddressCategory.PRIMARY_ADDRESS, "Main St");
        assertFalse(valid());
        form.setAddressLine1(AddressCategory.PRIMARY_ADDRESS, "1 Main St");
        form.setAddressLine2(AddressCategory.PRIMARY_ADDRESS, "Rear");
        assertFalse(valid());
        form.setAddressLine2(AddressCategory.PRIMARY_ADDRESS, "");
        // A suburb with a digit is rejected, and a three-digit postcode below is rejected as well.
        form.setSuburb(AddressCategory.PRIMARY_ADDRESS, "St Kilda 2");
        assertFalse(valid());
        form.setSuburb(AddressCategory.PRIMARY_ADDRESS, "St Kilda");
        form.setPostcode(AddressCategory.PRIMARY_ADDRESS, "318");
        assertFalse(valid());
    }

    @Test
    public void separateMailingAddressMustAlsoBeComplete() {
        fill(AddressCategory.PRIMARY_ADDRESS);
        // Turning the shared mailing address off makes the form invalid until the mailing category
        // has its own complete fields.
        form.setUsePrimaryForMailingAddress(false);
        assertFalse(valid());
        fill(AddressCategory.MAILING_ADDRESS);
        assertTrue(valid());
    }
}
