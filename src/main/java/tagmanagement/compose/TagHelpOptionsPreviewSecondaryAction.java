package tagmanagement.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TagHelpOptionsLambda2Action2 extends Lambda implements Function0 {

    /**
     * A single shared instance, used by the second help option, the one flagged true.
     */
    public static final TagHelpOptionsLambda2Action2 INSTANCE = new TagHelpOptionsLambda2Action2();

    public final void performAction() {
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    TagHelpOptionsLambda2Action2() {
        super(0);
    }
}
