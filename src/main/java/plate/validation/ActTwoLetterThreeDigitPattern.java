/*
 * Zero-argument function singleton producing the third ACT regex; PlateValidator passes INSTANCE
 * to lazy, so invoke runs once.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ActTwoLetterThreeDigitPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final ActTwoLetterThreeDigitPattern INSTANCE = new ActTwoLetterThreeDigitPattern();

    ActTwoLetterThreeDigitPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Only uppercase letters match: AB123 passes, ab123 fails.
        return new Regex("^[A-Z]{2}[0-9]{3}$");
    }
}
