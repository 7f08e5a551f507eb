package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class TasLetterDigitsPattern extends u_2<Regex> implements a_2<Regex> {
    public static final TasLetterDigitsPattern INSTANCE = new TasLetterDigitsPattern();

    TasLetterDigitsPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Five characters: a letter, two digits, two letters, e.g. "A12BC".
        return new Regex("^[A-Z][0-9]{2}[A-Z]{2}$");
    }
}
