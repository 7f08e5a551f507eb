/*
 * Compose lambda that renders HelpOptionLayout with two fixed help options, for previewing the
 * help-options sheet. Both options share one text resource id and differ in their action, their
 * integer resource id and the final boolean. The actions are shared singletons that do nothing, so
 * clicks in the preview have no effect. Like the drag handles, it skips unchanged groups and wraps
 * the drawing in trace events when tracing is on.
 */
package tagmanagement.compose;

import com.calviren.citylink.IntResourceIds;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

final class TagHelpOptionsPreview extends Lambda implements Function2 {

    public static final TagHelpOptionsPreview INSTANCE = new TagHelpOptionsPreview();

    public final void render(Composer composer, int i) {
        // Skip when nothing changed and the composer allows skipping
        if ((i & 11) == 2 && composer.getSkipping()) {
            // Keeps the previously laid-out options and moves past this group without rebuilding
            // the list.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2062533426, i, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.ComposableSingletons$TagHelpOptionsBottomSheetKt.lambda-2.<anonymous> (TagHelpOptionsBottomSheet.kt:48)");
            }
            // First option: primary action and id with false; second: secondary action and id with
            // true; both use helpOptionTextId and keep this order.
            HelpOptionLayoutKt.HelpOptionLayout(CollectionsKt.listOf(new TagManagementViewModel.HelpOption[]{new TagManagementViewModel.HelpOption(TagHelpOptionsPreviewPrimaryAction.INSTANCE, IntResourceIds.helpOptionPrimaryId, StringResourceIds.helpOptionTextId, false), new TagManagementViewModel.HelpOption(TagHelpOptionsPreviewSecondaryAction.INSTANCE, IntResourceIds.helpOptionSecondaryId, StringResourceIds.helpOptionTextId, true)}), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    TagHelpOptionsPreview() {
        // Arity 2 matches invoke's composer and change-flag arguments.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Throws ClassCastException unless composer is an Composer and changed is a Number.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
