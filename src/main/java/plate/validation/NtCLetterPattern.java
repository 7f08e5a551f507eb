package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class NtCLetterPattern extends u_2<Regex> implements a_2<Regex> {
    public static final NtCLetterPattern INSTANCE = new NtCLetterPattern();

    NtCLetterPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Literal C, one letter, two digits, two letters, e.g. "CA12BC".
        return new Regex("^C[A-Z][0-9]{2}[A-Z]{2}$");
    }
}
