package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class SaThreeLetterThreeDigitPattern extends u_2<Regex> implements a_2<Regex>{
    public static final SaThreeLetterThreeDigitPattern INSTANCE = new SaThreeLetterThreeDigitPattern();

    SaThreeLetterThreeDigitPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Identical to the NSW and Victorian three-letter three-digit expressions, e.g. "ABC123".
        return new Regex("^[A-Z]{3}[0-9]{3}$");
    }
}
