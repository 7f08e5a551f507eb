/*
 * Builds the second Tasmania regex, six characters long, which PlateValidator tries when the
 * five-character pattern fails.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class TasTwoLetterFourDigitPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final TasTwoLetterFourDigitPattern INSTANCE = new TasTwoLetterFourDigitPattern();

    TasTwoLetterFourDigitPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // AB1234 matches; AB123 fails.
        return new Regex("^[A-Z]{2}[0-9]{4}$");
    }
}
