package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class ActTwoLetterThreeDigitPattern extends u_2<Regex> implements a_2<Regex> {
    public static final ActTwoLetterThreeDigitPattern INSTANCE = new ActTwoLetterThreeDigitPattern();

    ActTwoLetterThreeDigitPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Five characters, two letters then three digits, e.g. "AB123". Lowercase never matches.
        return new Regex("^[A-Z]{2}[0-9]{3}$");
    }
}
