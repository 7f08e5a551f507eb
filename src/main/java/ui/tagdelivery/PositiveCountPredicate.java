package ui.tagdelivery;

import ku.l_2;

import lu.t_2;
import lu.u_2;

/**
 * True only for counts above zero: 0 and -1 give false, and 1 gives true.
 */
final class PositiveCountPredicate extends u_2<Boolean> implements l_2<Integer, Boolean> {
    public static final PositiveCountPredicate INSTANCE = new PositiveCountPredicate();

    @Override
    public final Boolean invoke(Integer num) {
        t_2.g(num, "it");
        return Boolean.valueOf(num.intValue() > 0);
    }

    PositiveCountPredicate() {
        super(1);
    }
}
