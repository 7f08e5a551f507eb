package plate.validation;

import kotlin.text.Regex;

import lu.u_2;

import ku.a_2;

final class LpnFiveCharPattern extends u_2<Regex> implements a_2<Regex> {
    public static final LpnFiveCharPattern INSTANCE = new LpnFiveCharPattern();

    LpnFiveCharPattern() {
        super(0);
    }

    @Override
    public final Regex invoke() {
        // Any five uppercase letters or digits in any order, e.g. "1A2B3".
        return new Regex("^[A-Z0-9]{5}$");
    }
}
