package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class SaSPlatePattern extends u_2<Regex> implements a_2<Regex> {
    public static final SaSPlatePattern INSTANCE = new SaSPlatePattern();

    SaSPlatePattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Seven characters: S, three digits, three letters, e.g. "S123ABC".
        return new Regex("^S[0-9]{3}[A-Z]{3}$");
    }
}
