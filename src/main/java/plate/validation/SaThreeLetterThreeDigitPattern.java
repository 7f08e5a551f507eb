/*
 * Zero-argument function singleton whose regex PlateValidator lazily caches as the second South
 * Australia alternative.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class SaThreeLetterThreeDigitPattern extends Lambda<Regex> implements Function0<Regex>{
    public static final SaThreeLetterThreeDigitPattern INSTANCE = new SaThreeLetterThreeDigitPattern();

    SaThreeLetterThreeDigitPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // ABC123 matches; the NSW and Victoria classes use exactly this expression.
        return new Regex("^[A-Z]{3}[0-9]{3}$");
    }
}
