/*
 * Holds the content lambda for the return-or-remove bottom sheet. The static initializer wraps the
 * shared ReturnOrRemoveBottomSheetDragHandle instance once, and the getter returns that wrapped
 * lambda.
 */
package tagmanagement.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ReturnOrRemoveBottomSheetComposables {

    public static final ReturnOrRemoveBottomSheetComposables INSTANCE = new ReturnOrRemoveBottomSheetComposables();

    /**
     * Assigned once in the static initializer and read by the getter; reassigning it changes what
     * every later caller receives.
     */
    public static Function2<Composer, Integer, Unit> returnOrRemoveBottomSheetContent;

    static {
        // This id must equal the one ReturnOrRemoveBottomSheetDragHandle passes to ComposerKt.traceEventStart:
        // -1742273197.
        returnOrRemoveBottomSheetContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1742273197, false,
                ReturnOrRemoveBottomSheetDragHandle.INSTANCE);
    }

    public final Function2<Composer, Integer, Unit> getReturnOrRemoveBottomSheetContent() {
        return returnOrRemoveBottomSheetContent;
    }
}
