package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class VicXVPattern  extends u_2<Regex> implements a_2<Regex> {
    public static final VicXVPattern INSTANCE = new VicXVPattern();

    VicXVPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Six characters with a literal XV prefix, e.g. "XV12AB".
        return new Regex("^XV[0-9]{2}[A-Z]{2}$");
    }
}
