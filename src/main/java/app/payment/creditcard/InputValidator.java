/*
 * Turns user input for three fields and an agreement checkbox into ValidationResult values. Each
 * check stops at the first rule that fails and resolves its error message through the injected
 * ResourceProvider. The rules themselves live in singleton validators; this class fixes the order
 * in which they run and the message chosen for each failure.
 */
package app.payment.creditcard;

import app.validation3.CodeValidator;
import app.validation3.SixDigitValidator;
import app.validation3.TextValidator;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.domain.model.validation.ValidationResult;
import resources.ResourceProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class InputValidator {

    /* private fields */
    private final ResourceProvider resources;

    public InputValidator(ResourceProvider resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    /**
     * Blank input reports fieldRequired. Input with non-digits and input outside CodeValidator's
     * length range both report invalidCode, so a caller can't tell those two failures apart from
     * the message.
     */
    public final ValidationResult validateFirstField(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (CodeValidator.INSTANCE.isBlank(value)) {
            return ValidationResult.Companion.invalid(resolveMessage(StringResourceIds.fieldRequired));
        }
        if (!CodeValidator.INSTANCE.isDigitsOnly(value)) {
            return ValidationResult.Companion.invalid(resolveMessage(StringResourceIds.invalidCode));
        }
        if (CodeValidator.INSTANCE.isLengthInRange(value)) {
            return ValidationResult.Companion.valid();
        }
        return ValidationResult.Companion.invalid(resolveMessage(StringResourceIds.invalidCode));
    }

    /**
     * Blank input reports fieldRequired. Otherwise isSixCharacters alone decides between valid and
     * invalidSixDigitValue.
     */
    public final ValidationResult validateSecondField(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (SixDigitValidator.INSTANCE.isBlank(value)) {
            return ValidationResult.Companion.invalid(resolveMessage(StringResourceIds.fieldRequired));
        }
        if (SixDigitValidator.INSTANCE.isSixCharacters(value)) {
            return ValidationResult.Companion.valid();
        }
        return ValidationResult.Companion.invalid(resolveMessage(StringResourceIds.invalidSixDigitValue));
    }

    /**
     * Blank input reports fieldRequired, digits-only input is valid, and anything else reports
     * invalidTextValue.
     */
    public final ValidationResult validateThirdField(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (TextValidator.INSTANCE.isBlank(value)) {
            return ValidationResult.Companion.invalid(resolveMessage(StringResourceIds.fieldRequired));
        }
        if (TextValidator.INSTANCE.isDigitsOnly(value)) {
            return ValidationResult.Companion.valid();
        }
        return ValidationResult.Companion.invalid(resolveMessage(StringResourceIds.invalidTextValue));
    }

    /**
     * An unchecked agreement yields agreementRequired and a checked one yields valid.
     */
    public final ValidationResult validateAgreement(boolean agreed) {
        if (!agreed) {
            return ValidationResult.Companion.invalid(resolveMessage(StringResourceIds.agreementRequired));
        }
        if (agreed) {
            return ValidationResult.Companion.valid();
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Converts the CharSequence returned for the resource id into the String that
     * ValidationResult.invalid takes.
     */
    private final String resolveMessage(int stringResourceId) {
        return resources.getText(stringResourceId).toString();
    }
}
