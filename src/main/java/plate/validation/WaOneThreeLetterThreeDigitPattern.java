/*
 * Function singleton producing the sole Western Australia regex, so WA validity depends only on
 * this pattern.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class WaOneThreeLetterThreeDigitPattern  extends Lambda<Regex> implements Function0<Regex> {
    public static final WaOneThreeLetterThreeDigitPattern INSTANCE = new WaOneThreeLetterThreeDigitPattern();

    WaOneThreeLetterThreeDigitPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Seven characters starting with 1: 1ABC123 matches and fits waLengthRange of seven, while
        // ABC123 fails.
        return new Regex("^1[A-Z]{3}[0-9]{3}$");
    }
}
