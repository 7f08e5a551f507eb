package validation;

import validator.ValidationRule;

import kotlin.text.Regex;

import lu.t_2;

public final class ContainsDigitRule implements ValidationRule<String> {

    public static final ContainsDigitRule INSTANCE = new ContainsDigitRule();

    private static final yt.j_2 digitRegex = yt.k_2.a(DigitPattern.INSTANCE);
    public static final int SIZE = 8;

    static final class DigitPattern extends lu.u_2<Regex> implements ku.a_2<Regex> {
        public static final DigitPattern INSTANCE = new DigitPattern();

        DigitPattern() {
            super(0);
        }

        @Override
        public final Regex invoke() {
            // Same shape as the letter pattern: any single digit, with .* on each side to span the
            // rest of one line.
            return new Regex(".*\\d.*");
        }
    }

    private ContainsDigitRule() {
    }

    private final Regex getDigitRegex() {
        return (Regex) digitRegex.getValue();
    }

    @Override
    public boolean validate(String value) {
        t_2.g(value, "value");
        return getDigitRegex().f(value);
    }
}
