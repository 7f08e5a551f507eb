/*
 * Compose lambda that draws the help-options bottom sheet's drag handle. It skips the group when
 * the change flags show no change and skipping is allowed. Otherwise it calls the shared
 * dragHandle helper, surrounded by trace events when tracing is active. invoke adapts the untyped
 * Function2 call to render.
 */
package tagmanagement.compose;

import androidx.compose.material3.BottomSheetDefaults;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class TagHelpOptionsDragHandle extends Lambda implements Function2 {

    public static final TagHelpOptionsDragHandle INSTANCE = new TagHelpOptionsDragHandle();

    TagHelpOptionsDragHandle() {
        // Arity 2 matches the composer and change-flag arguments invoke receives.
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Skip when nothing changed and the composer allows skipping
        if ((i & 11) == 2 && composer.getSkipping()) {
            // Leaves the existing handle in place and moves the composer past this group.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1651957067, i, -1, "com.calviren.citylink.features.tags.presentation.tagmanagement.compose.ComposableSingletons$TagHelpOptionsBottomSheetKt.lambda-1.<anonymous> (TagHelpOptionsBottomSheet.kt:35)");
            }
            // Only the composer varies; the remaining helper arguments are fixed values.
            com.calviren.citylink.common.compose.ComposeJava.dragHandle(null, 0.0f, 0.0f, null, 0L, composer, 196608, 31);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
