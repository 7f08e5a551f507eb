package app.transactions.filter;

import lu.u_2;

import app.compose.locals.k3_2;
import app.compose.locals.o1_2;

// Creates the initial, hidden state of the bottom sheet.
final class VisibilityStateFactory extends u_2<o1_2<Boolean>> implements ku.a_2<o1_2<Boolean>> {

    /**
     * One shared instance. Each invoke still returns a new state holding false, so no two call
     * sites share a visibility state.
     */
    public static final VisibilityStateFactory INSTANCE = new VisibilityStateFactory();

    VisibilityStateFactory() {
        super(0);
    }

    @Override
    public final o1_2<Boolean> invoke() {
        return k3_2.j(Boolean.FALSE, null, 2, null);
    }
}
