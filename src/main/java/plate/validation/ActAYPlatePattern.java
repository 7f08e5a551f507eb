package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class ActAYPlatePattern extends u_2<Regex> implements a_2<Regex> {
    public static final ActAYPlatePattern INSTANCE = new ActAYPlatePattern();

    ActAYPlatePattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Seven characters: the AY prefix plus the same tail as the Y form.
        return new Regex("^AY[A-Z]{2}[0-9]{2}[A-Z]$");
    }
}
