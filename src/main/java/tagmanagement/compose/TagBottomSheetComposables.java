/*
 * Holds the content lambda for the tag bottom sheet. The static initializer wraps the shared
 * TagBottomSheetDragHandle instance once, and the getter returns that wrapped lambda.
 */
package tagmanagement.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TagBottomSheetComposables {

    public static final TagBottomSheetComposables INSTANCE = new TagBottomSheetComposables();

    /**
     * Set in the static initializer; the getter returns this same field.
     */
    public static Function2<Composer, Integer, Unit> tagBottomSheetContent;

    static {
        // Id 450751721 must match the one TagBottomSheetDragHandle passes to ComposerKt.traceEventStart.
        tagBottomSheetContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(450751721, false,
                TagBottomSheetDragHandle.INSTANCE);
    }

    public final Function2<Composer, Integer, Unit> getTagBottomSheetContent() {
        return tagBottomSheetContent;
    }
}
