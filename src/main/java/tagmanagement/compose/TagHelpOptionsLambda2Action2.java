package tagmanagement.compose;

import ku.a_2;

import lu.u_2;

import yt.f0_2;

final class TagHelpOptionsLambda2Action2 extends u_2 implements a_2 {

    /**
     * A single shared instance, used by the second help option, the one flagged true.
     */
    public static final TagHelpOptionsLambda2Action2 INSTANCE = new TagHelpOptionsLambda2Action2();

    public final void performAction() {
    }

    @Override
    public Object invoke() {
        performAction();
        return f0_2.a;
    }

    TagHelpOptionsLambda2Action2() {
        super(0);
    }
}
