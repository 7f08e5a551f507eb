package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class NswTwoLetterTwoDigitTwoLetterPattern extends u_2<Regex> implements a_2<Regex> {
    public static final NswTwoLetterTwoDigitTwoLetterPattern INSTANCE = new NswTwoLetterTwoDigitTwoLetterPattern();

    NswTwoLetterTwoDigitTwoLetterPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Six characters, e.g. "AB12CD". Letters must be uppercase A to Z.
        return new Regex("^[A-Z]{2}[0-9]{2}[A-Z]{2}$");
    }
}
