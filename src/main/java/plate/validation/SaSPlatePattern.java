/*
 * Function singleton producing the first South Australia regex, the one SA pattern that is seven
 * characters long.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class SaSPlatePattern extends Lambda<Regex> implements Function0<Regex> {
    public static final SaSPlatePattern INSTANCE = new SaSPlatePattern();

    SaSPlatePattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // S123ABC matches; the SA length range of six to seven covers it.
        return new Regex("^S[0-9]{3}[A-Z]{3}$");
    }
}
