/*
 * Builds the second Queensland regex; invoke creates a new Regex on each call, so PlateValidator
 * caches it through lazy.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class QldThreeDigitTwoLetterDigitPattern  extends Lambda<Regex> implements Function0<Regex> {
    public static final QldThreeDigitTwoLetterDigitPattern INSTANCE = new QldThreeDigitTwoLetterDigitPattern();

    QldThreeDigitTwoLetterDigitPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // The final digit is limited to 2-9: 123AB2 matches, while 123AB1 and 123AB0 fail.
        return new Regex("^[0-9]{3}[A-Z]{2}[2-9]$");
    }
}
