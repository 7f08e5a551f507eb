package app.ui3;

import ku.a_2;
import lu.u_2;
import yt.f0_2;

/**
 * No-op callback used until setOnPrimaryClick replaces it. invoke returns f0_2.a.
 */
final class DefaultPrimaryAction extends u_2 implements a_2<f0_2> {
    public static final DefaultPrimaryAction INSTANCE = new DefaultPrimaryAction();

    DefaultPrimaryAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public f0_2 invoke() {
        doNothing();
        return f0_2.a;
    }
}
