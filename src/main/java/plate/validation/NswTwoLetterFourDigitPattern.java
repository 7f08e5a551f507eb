/*
 * Builds the fourth NSW regex; the singleton INSTANCE is handed to lazy, so the pattern compiles
 * once.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class NswTwoLetterFourDigitPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final NswTwoLetterFourDigitPattern INSTANCE = new NswTwoLetterFourDigitPattern();

    NswTwoLetterFourDigitPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // AB1234 matches; Tasmania uses an identical expression.
        return new Regex("^[A-Z]{2}[0-9]{4}$");
    }
}
