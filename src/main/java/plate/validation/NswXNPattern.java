package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class NswXNPattern  extends u_2<Regex> implements a_2<Regex> {

    public static final NswXNPattern INSTANCE = new NswXNPattern();


    NswXNPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Six characters with a literal XN prefix, e.g. "XN12AB".
        return new Regex("^XN[0-9]{2}[A-Z]{2}$");
    }
}
