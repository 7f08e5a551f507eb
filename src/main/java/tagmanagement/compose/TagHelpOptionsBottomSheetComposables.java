/*
 * Holds two composable lambdas for the tag help-options bottom sheet: the drag-handle content and
 * a preview that lays out two help options. Both are built once in the static initializer from
 * shared singletons.
 */
package tagmanagement.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TagHelpOptionsBottomSheetComposables {

    public static final TagHelpOptionsBottomSheetComposables INSTANCE = new TagHelpOptionsBottomSheetComposables();

    public static Function2<Composer, Integer, Unit> tagHelpOptionsContent;

    /**
     * Unlike tagHelpOptionsContent, this field has no getter, so callers read the static field
     * directly.
     */
    public static Function2<Composer, Integer, Unit> tagHelpOptionsPreviewContent;

    static {
        // Each id must match the ComposerKt.traceEventStart call in its lambda: 1651957067 for
        // TagHelpOptionsDragHandle, -2062533426 for TagHelpOptionsPreview.
        tagHelpOptionsContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1651957067, false,
                TagHelpOptionsDragHandle.INSTANCE);
        // Wraps TagHelpOptionsPreview so the preview can be composed through the same Function2
        // shape as the handle.
        tagHelpOptionsPreviewContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2062533426, false,
                TagHelpOptionsPreview.INSTANCE);
    }

    /**
     * Returns the drag-handle lambda only; the preview lambda is reached through its field.
     */
    public final Function2<Composer, Integer, Unit> getTagHelpOptionsContent() {
        return tagHelpOptionsContent;
    }
}
