/*
 * Function singleton returning the first Tasmania regex, a five-character form at the lower bound
 * of tasLengthRange.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class TasLetterDigitsPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final TasLetterDigitsPattern INSTANCE = new TasLetterDigitsPattern();

    TasLetterDigitsPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // A12BC matches; AB12CD fails.
        return new Regex("^[A-Z][0-9]{2}[A-Z]{2}$");
    }
}
