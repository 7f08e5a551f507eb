package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class VicThreeLetterThreeDigitPattern extends u_2<Regex> implements a_2<Regex> {
    public static final VicThreeLetterThreeDigitPattern INSTANCE = new VicThreeLetterThreeDigitPattern();

    VicThreeLetterThreeDigitPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Same expression as the NSW and SA three-letter three-digit patterns, e.g. "ABC123".
        return new Regex("^[A-Z]{3}[0-9]{3}$");
    }
}
