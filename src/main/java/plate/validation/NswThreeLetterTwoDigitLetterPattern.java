/*
 * Zero-argument function singleton whose regex PlateValidator lazily caches as the second of five
 * NSW alternatives.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class NswThreeLetterTwoDigitLetterPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final NswThreeLetterTwoDigitLetterPattern INSTANCE = new NswThreeLetterTwoDigitLetterPattern();

    NswThreeLetterTwoDigitLetterPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Three letters, two digits, one letter: ABC12D matches, ABC123 does not.
        return new Regex("^[A-Z]{3}[0-9]{2}[A-Z]$");
    }
}
