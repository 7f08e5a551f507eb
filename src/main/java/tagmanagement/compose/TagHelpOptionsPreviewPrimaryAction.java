/*
 * Zero-argument action that does nothing and returns Unit; TagHelpOptionsPreview uses its INSTANCE
 * as the action of the first help option.
 */
package tagmanagement.compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TagHelpOptionsPreviewPrimaryAction extends Lambda implements Function0 {

    public static final TagHelpOptionsPreviewPrimaryAction INSTANCE = new TagHelpOptionsPreviewPrimaryAction();

    public final void performAction() {
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    TagHelpOptionsPreviewPrimaryAction() {
        super(0);
    }
}
