package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class TasTwoLetterFourDigitPattern extends u_2<Regex> implements a_2<Regex> {
    public static final TasTwoLetterFourDigitPattern INSTANCE = new TasTwoLetterFourDigitPattern();

    TasTwoLetterFourDigitPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Identical to the NswTwoLetterFourDigitPattern expression, e.g. "AB1234".
        return new Regex("^[A-Z]{2}[0-9]{4}$");
    }
}
