/*
 * Supplies the shared regex behind PlateValidator.isValidLpnFormat, compiled lazily on the first
 * call.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class LpnFiveCharPattern extends Lambda<Regex> implements Function0<Regex> {
    public static final LpnFiveCharPattern INSTANCE = new LpnFiveCharPattern();

    LpnFiveCharPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Exactly five uppercase letters or digits: AB12C passes, AB12 and AB12CD fail.
        return new Regex("^[A-Z0-9]{5}$");
    }
}
