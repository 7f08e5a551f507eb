package tagmanagement.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Zero-argument action that does nothing and returns Unit; TagHelpOptionsPreview uses its INSTANCE
 * as the action of the second help option.
 */
final class TagHelpOptionsPreviewSecondaryAction extends Lambda implements Function0 {

    public static final TagHelpOptionsPreviewSecondaryAction INSTANCE = new TagHelpOptionsPreviewSecondaryAction();

    public final void performAction() {
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    TagHelpOptionsPreviewSecondaryAction() {
        super(0);
    }
}
