/*
 * Function singleton producing the first regex PlateValidator checks for NSW plates, cached by
 * lazy after first use.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class NswTwoLetterTwoDigitTwoLetterPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final NswTwoLetterTwoDigitTwoLetterPattern INSTANCE = new NswTwoLetterTwoDigitTwoLetterPattern();

    NswTwoLetterTwoDigitTwoLetterPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // AB12CD matches; its six characters fit the NSW length range of six to six.
        return new Regex("^[A-Z]{2}[0-9]{2}[A-Z]{2}$");
    }
}
