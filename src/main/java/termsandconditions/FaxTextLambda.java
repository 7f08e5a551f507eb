/*
 * Draws one lazy-list item holding the fax section. It resolves the faxTitle and faxText strings
 * and hands them to sectionView2. invoke unboxes the flags and delegates to render. render may
 * skip the group, and otherwise draws between optional trace start and end events.
 */
package termsandconditions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import com.calviren.citylink.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FaxTextLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {

    /**
     * The one instance the class creates. The singletons holder wraps it under key 770765263, the
     * same key render traces with.
     */
    public static final FaxTextLambda INSTANCE = new FaxTextLambda();

    FaxTextLambda() {
        // Arity 3, one for each of the item scope, composer and flags.
        super(3);
    }

        public final void render(LazyItemScope item, Composer composer, int i) {
            // A null item scope throws here, before any composition work.
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Skip when nothing changed since the last composition
            if ((i & 81) == 16 && composer.getSkipping()) {
                // Runs only when i & 81 equals 16 and skipping is allowed. For example, i = 16
                // skips, and i = 64 gives 64 and redraws.
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(770765263, i, -1, "com.example.tollapp.features.signuplegacy.presentation.termsandconditions.compose.ComposableSingletons$TermsAndConditionsScreenKt.lambda-7.<anonymous> (TermsAndConditionsScreen.kt:131)");
            }

            // Both lookups go through the composer on each full render. No string is stored in the
            // instance.
            TermsAndConditionsScreenKt.sectionView2(StringResources_androidKt.stringResource(StringResourceIds.faxTitle, composer, 0), StringResources_androidKt.stringResource(StringResourceIds.faxText, composer, 0), null, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // Unboxing a null num throws here instead of inside render.
        render(lazyItemScope, composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
