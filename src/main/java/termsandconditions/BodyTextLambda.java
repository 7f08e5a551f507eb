/*
 * Draws one lazy-list item that shows the body-text section. It reads a title string and a body
 * string from resources and passes both to sectionView2. invoke unboxes the Compose change flags
 * and calls render. render may skip, opens a trace event when tracing is on, draws, and then
 * closes that event.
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

final class BodyTextLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {

    /**
     * This single instance is the only one the class creates. The singletons holder wraps it under
     * the same key that render passes to traceEventStart.
     */
    public static final BodyTextLambda INSTANCE = new BodyTextLambda();

    BodyTextLambda() {
        // Lambda takes the arity, which is 3 here to match the three invoke arguments.
        super(3);
    }

        public final void render(LazyItemScope item, Composer composer, int i) {
            // Throws before any composition work if the item scope is null.
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Skip when nothing changed since the last composition
            if ((i & 81) == 16 && composer.getSkipping()) {
                // Reached only when i & 81 equals 16 and the composer can skip. For example, i =
                // 16 gives 16 and skips, while i = 17 gives 17 and forces a full redraw.
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1838685686, i, -1, "com.example.tollapp.features.signuplegacy.presentation.termsandconditions.compose.ComposableSingletons$TermsAndConditionsScreenKt.lambda-2.<anonymous> (TermsAndConditionsScreen.kt:99)");
            }

            // Both strings are looked up through the composer, so they are resolved at draw time
            // rather than when the instance is built.
            TermsAndConditionsScreenKt.sectionView2(StringResources_androidKt.stringResource(StringResourceIds.bodyTextTitle, composer, 0), StringResources_androidKt.stringResource(StringResourceIds.bodyText, composer, 0), null, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // Unboxes the Integer flags, so a null num throws a NullPointerException here before
        // render runs.
        render(lazyItemScope, composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
