package tagmanagement.compose;

import ku.p_2;

import app.compose.locals.l_2;

import yt.f0_2;

import z0.c_2;

/**
 * Holds two independent content objects, each built in the static initializer.
 */
public final class TagHelpOptionsBottomSheetComposables {

    public static final TagHelpOptionsBottomSheetComposables INSTANCE = new TagHelpOptionsBottomSheetComposables();

    public static p_2<l_2, Integer, f0_2> tagHelpOptionsContent;

    public static p_2<l_2, Integer, f0_2> tagHelpOptionsPreviewContent;

    static {
        // Each id must match the o_2.U call in its lambda: 1651957067 for Lambda1, -2062533426 for
        // Lambda2.
        tagHelpOptionsContent = (p_2<l_2, Integer, f0_2>) (p_2) c_2.c(1651957067, false,
                TagHelpOptionsLambda1.INSTANCE);
        tagHelpOptionsPreviewContent = (p_2<l_2, Integer, f0_2>) (p_2) c_2.c(-2062533426, false,
                TagHelpOptionsLambda2.INSTANCE);
    }

    public final p_2<l_2, Integer, f0_2> getTagHelpOptionsContent() {
        return tagHelpOptionsContent;
    }
}
