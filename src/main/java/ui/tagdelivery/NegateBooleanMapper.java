package ui.tagdelivery;

import ku.l_2;

import lu.t_2;
import lu.u_2;

/**
 * Turns hasEnoughTags into showTagRequiredWarning: true becomes false.
 */
final class NegateBooleanMapper extends u_2<Boolean> implements l_2<Boolean, Boolean> {
    public static final NegateBooleanMapper INSTANCE = new NegateBooleanMapper();

    @Override
    public final Boolean invoke(Boolean bool) {
        t_2.g(bool, "it");
        return Boolean.valueOf(!bool.booleanValue());
    }

    NegateBooleanMapper() {
        super(1);
    }
}
