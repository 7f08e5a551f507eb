/*
 * Function singleton yielding the first regex tried for ACT plates, built once through
 * PlateValidator's lazy holder.
 */
package plate.validation;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ActYPlatePattern  extends Lambda<Regex> implements Function0<Regex> {
    public static final ActYPlatePattern INSTANCE = new ActYPlatePattern();

    ActYPlatePattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Six characters, e.g. YAB12C matches.
        return new Regex("^Y[A-Z]{2}[0-9]{2}[A-Z]$");
    }
}
