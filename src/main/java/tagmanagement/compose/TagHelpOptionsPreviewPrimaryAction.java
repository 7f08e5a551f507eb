package tagmanagement.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TagHelpOptionsLambda2Action1 extends Lambda implements Function0 {

    /**
     * A single shared instance, used by the first help option.
     */
    public static final TagHelpOptionsLambda2Action1 INSTANCE = new TagHelpOptionsLambda2Action1();

    public final void performAction() {
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    TagHelpOptionsLambda2Action1() {
        super(0);
    }
}
