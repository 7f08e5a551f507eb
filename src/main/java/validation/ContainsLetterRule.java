package validation;

import validator.ValidationRule;

import kotlin.text.Regex;

import lu.t_2;

public final class ContainsLetterRule implements ValidationRule<String> {

    public static final ContainsLetterRule INSTANCE = new ContainsLetterRule();

    private static final yt.j_2 letterRegex = yt.k_2.a(LetterPattern.INSTANCE);
    public static final int SIZE = 8;

    static final class LetterPattern extends lu.u_2<Regex> implements ku.a_2<Regex> {
        public static final LetterPattern INSTANCE = new LetterPattern();

        LetterPattern() {
            super(0);
        }

        @Override
        public final Regex invoke() {
            // The surrounding .* let the pattern span the whole value around one ASCII letter; .
            // excludes line breaks, so multi-line text cannot be spanned.
            return new Regex(".*[a-zA-Z].*");
        }
    }

    private ContainsLetterRule() {
    }

    private final Regex getLetterRegex() {
        return (Regex) letterRegex.getValue();
    }

    @Override
    public boolean validate(String value) {
        t_2.g(value, "value");
        return getLetterRegex().f(value);
    }
}
