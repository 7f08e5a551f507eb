package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class SaXSPattern extends u_2<Regex> implements a_2<Regex> {
    public static final SaXSPattern INSTANCE = new SaXSPattern();

    SaXSPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Six characters with a literal XS prefix, e.g. "XS12AB".
        return new Regex("^XS[0-9]{2}[A-Z]{2}$");
    }
}
