package tagmanagement.compose;

import ku.p_2;

import app.compose.locals.l_2;

import yt.f0_2;

import z0.c_2;

public final class TagBottomSheetComposables {

    public static final TagBottomSheetComposables INSTANCE = new TagBottomSheetComposables();

    public static p_2<l_2, Integer, f0_2> tagBottomSheetContent;

    static {
        // Id 450751721 must match the one TagBottomSheetLambda1 passes to o_2.U.
        tagBottomSheetContent = (p_2<l_2, Integer, f0_2>) (p_2) c_2.c(450751721, false,
                TagBottomSheetLambda1.INSTANCE);
    }

    /**
     * Returns the static field assigned in the static initializer.
     */
    public final p_2<l_2, Integer, f0_2> getTagBottomSheetContent() {
        return tagBottomSheetContent;
    }
}
