/*
 * Function singleton returning the third NSW regex, which PlateValidator evaluates only after the
 * first two NSW patterns fail.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class NswThreeLetterThreeDigitPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final NswThreeLetterThreeDigitPattern INSTANCE = new NswThreeLetterThreeDigitPattern();

    NswThreeLetterThreeDigitPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // ABC123 matches; the South Australia and Victoria classes use an identical expression.
        return new Regex("^[A-Z]{3}[0-9]{3}$");
    }
}
