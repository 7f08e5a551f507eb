package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class QldXQPattern extends u_2<Regex> implements a_2<Regex> {
    public static final QldXQPattern INSTANCE = new QldXQPattern();

    QldXQPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Six characters with a literal XQ prefix, e.g. "XQ12AB".
        return new Regex("^XQ[0-9]{2}[A-Z]{2}$");
    }
}
