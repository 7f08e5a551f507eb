package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class NswThreeLetterThreeDigitPattern extends u_2<Regex> implements a_2<Regex> {
    public static final NswThreeLetterThreeDigitPattern INSTANCE = new NswThreeLetterThreeDigitPattern();

    NswThreeLetterThreeDigitPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Same expression as the SA and Victorian three-letter patterns. Editing one leaves the
        // others unchanged.
        return new Regex("^[A-Z]{3}[0-9]{3}$");
    }
}
