package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class NswThreeLetterTwoDigitLetterPattern extends u_2<Regex> implements a_2<Regex> {
    public static final NswThreeLetterTwoDigitLetterPattern INSTANCE = new NswThreeLetterTwoDigitLetterPattern();

    NswThreeLetterTwoDigitLetterPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Six characters, e.g. "ABC12D". The final character must be a letter, not a digit.
        return new Regex("^[A-Z]{3}[0-9]{2}[A-Z]$");
    }
}
