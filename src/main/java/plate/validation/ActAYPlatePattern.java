/*
 * Zero-argument function singleton whose invoke builds the regex that PlateValidator lazily caches
 * as its second ACT pattern.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ActAYPlatePattern extends Lambda<Regex> implements Function0<Regex> {
    public static final ActAYPlatePattern INSTANCE = new ActAYPlatePattern();

    ActAYPlatePattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Seven characters, e.g. AYBC12D matches.
        return new Regex("^AY[A-Z]{2}[0-9]{2}[A-Z]$");
    }
}
