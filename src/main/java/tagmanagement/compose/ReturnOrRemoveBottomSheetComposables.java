package tagmanagement.compose;

import ku.p_2;

import app.compose.locals.l_2;

import yt.f0_2;

import z0.c_2;

public final class ReturnOrRemoveBottomSheetComposables {

    public static final ReturnOrRemoveBottomSheetComposables INSTANCE = new ReturnOrRemoveBottomSheetComposables();

    public static p_2<l_2, Integer, f0_2> returnOrRemoveBottomSheetContent;

    static {
        // This id must equal the one ReturnOrRemoveBottomSheetLambda1 passes to o_2.U:
        // -1742273197.
        returnOrRemoveBottomSheetContent = (p_2<l_2, Integer, f0_2>) (p_2) c_2.c(-1742273197, false,
                ReturnOrRemoveBottomSheetLambda1.INSTANCE);
    }

    /**
     * Returns the static field assigned in the static initializer.
     */
    public final p_2<l_2, Integer, f0_2> getReturnOrRemoveBottomSheetContent() {
        return returnOrRemoveBottomSheetContent;
    }
}
