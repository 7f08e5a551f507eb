package tagmanagement.compose;

import ku.a_2;

import lu.u_2;

import yt.f0_2;

final class TagHelpOptionsLambda2Action1 extends u_2 implements a_2 {

    /**
     * A single shared instance, used by the first help option.
     */
    public static final TagHelpOptionsLambda2Action1 INSTANCE = new TagHelpOptionsLambda2Action1();

    public final void performAction() {
    }

    @Override
    public Object invoke() {
        performAction();
        return f0_2.a;
    }

    TagHelpOptionsLambda2Action1() {
        super(0);
    }
}
