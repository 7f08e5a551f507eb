/*
 * Zero-argument function singleton returning the first Queensland regex, compiled once through
 * PlateValidator's lazy holder.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class QldThreeDigitThreeLetterPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final QldThreeDigitThreeLetterPattern INSTANCE = new QldThreeDigitThreeLetterPattern();

    QldThreeDigitThreeLetterPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Digits lead here: 123ABC matches, ABC123 fails.
        return new Regex("^[0-9]{3}[A-Z]{3}$");
    }
}
