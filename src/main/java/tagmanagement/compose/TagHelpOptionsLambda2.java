package tagmanagement.compose;

import com.calviren.citylink.IntResourceIds;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementViewModel;

import ku.p_2;

import lu.u_2;

import app.compose.locals.l_2;
import app.compose.locals.o_2;

import yt.f0_2;

import zt.s_2;

final class TagHelpOptionsLambda2 extends u_2 implements p_2 {

    public static final TagHelpOptionsLambda2 INSTANCE = new TagHelpOptionsLambda2();

    public final void render(l_2 composer, int i) {
        // Skip when nothing changed and the composer allows skipping
        if ((i & 11) == 2 && composer.s()) {
            composer.z();
        } else {
            if (o_2.I()) {
                // Id -2062533426 must match the one registered for tagHelpOptionsPreviewContent.
                o_2.U(-2062533426, i, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.ComposableSingletons$TagHelpOptionsBottomSheetKt.lambda-2.<anonymous> (TagHelpOptionsBottomSheet.kt:48)");
            }
            // Both options share helpOptionTextId and differ in action, int resource and flag:
            // false on the first, true on the second. A new array and new options are built on
            // every render that is not skipped.
            HelpOptionLayoutKt.helpOptionLayout(s_2.m(new TagManagementViewModel.TagHelpOption[]{new TagManagementViewModel.TagHelpOption(TagHelpOptionsLambda2Action1.INSTANCE, IntResourceIds.helpOptionPrimaryId, StringResourceIds.helpOptionTextId, false, 8, null), new TagManagementViewModel.TagHelpOption(TagHelpOptionsLambda2Action2.INSTANCE, IntResourceIds.helpOptionSecondaryId, StringResourceIds.helpOptionTextId, true)}), composer, 0);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    TagHelpOptionsLambda2() {
        super(2);
    }

    @Override
    public Object n(Object composer, Object changed) {
        // Throws ClassCastException unless composer is an l_2 and changed is a Number.
        render((l_2) composer, ((Number) changed).intValue());
        return f0_2.a;
    }
}
