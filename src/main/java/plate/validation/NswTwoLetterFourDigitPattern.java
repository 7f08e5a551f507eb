package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class NswTwoLetterFourDigitPattern extends u_2<Regex> implements a_2<Regex> {
    public static final NswTwoLetterFourDigitPattern INSTANCE = new NswTwoLetterFourDigitPattern();

    NswTwoLetterFourDigitPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Same expression as TasTwoLetterFourDigitPattern, e.g. "AB1234". Each can change
        // independently.
        return new Regex("^[A-Z]{2}[0-9]{4}$");
    }
}
