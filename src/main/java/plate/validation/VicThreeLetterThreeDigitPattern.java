/*
 * Function singleton returning the first Victoria regex, tested before the three other Victoria
 * patterns.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class VicThreeLetterThreeDigitPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final VicThreeLetterThreeDigitPattern INSTANCE = new VicThreeLetterThreeDigitPattern();

    VicThreeLetterThreeDigitPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // ABC123 matches; the digits-first form 123ABC fails here.
        return new Regex("^[A-Z]{3}[0-9]{3}$");
    }
}
