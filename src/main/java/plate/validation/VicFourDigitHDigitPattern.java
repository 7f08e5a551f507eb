/*
 * Function singleton supplying the third Victoria regex, compiled once through PlateValidator's
 * lazy holder.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class VicFourDigitHDigitPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final VicFourDigitHDigitPattern INSTANCE = new VicFourDigitHDigitPattern();

    VicFourDigitHDigitPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Four digits, a literal H, then one digit: 1234H5 matches, 1234A5 fails.
        return new Regex("^[0-9]{4}H[0-9]$");
    }
}
