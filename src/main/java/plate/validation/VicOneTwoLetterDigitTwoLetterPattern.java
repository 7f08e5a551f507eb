/*
 * Zero-argument function singleton whose regex PlateValidator lazily caches as the second of four
 * Victoria alternatives.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class VicOneTwoLetterDigitTwoLetterPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final VicOneTwoLetterDigitTwoLetterPattern INSTANCE = new VicOneTwoLetterDigitTwoLetterPattern();

    VicOneTwoLetterDigitTwoLetterPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Must begin with the digit 1: 1AB2CD matches, 2AB2CD fails.
        return new Regex("^1[A-Z]{2}[0-9][A-Z]{2}$");
    }
}
