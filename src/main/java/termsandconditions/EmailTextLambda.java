/*
 * Draws one lazy-list item holding the email section. It looks up the emailTitle and emailText
 * strings and passes them to sectionView2. invoke converts the boxed flags and calls render.
 * render either skips to the group end or draws, bracketing the draw with trace start and end
 * calls when tracing is active.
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

final class EmailTextLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {

    /**
     * The only instance the class creates. The singletons holder wraps it under key -610118386,
     * which is the same key render traces with.
     */
    public static final EmailTextLambda INSTANCE = new EmailTextLambda();

    EmailTextLambda() {
        // Arity 3, matching the item scope, composer and flags parameters.
        super(3);
    }

        public final void render(LazyItemScope item, Composer composer, int i) {
            // Throws when the item scope is null, before anything is drawn.
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Skip when nothing changed since the last composition
            if ((i & 81) == 16 && composer.getSkipping()) {
                // Taken only when i & 81 equals 16 and the composer reports skipping. For example,
                // i = 16 skips, while i = 0 gives 0 and draws.
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-610118386, i, -1, "com.example.tollapp.features.signuplegacy.presentation.termsandconditions.compose.ComposableSingletons$TermsAndConditionsScreenKt.lambda-6.<anonymous> (TermsAndConditionsScreen.kt:124)");
            }

            // Both strings resolve through the composer at draw time, so they are not cached in
            // this instance.
            TermsAndConditionsScreenKt.sectionView2(StringResources_androidKt.stringResource(StringResourceIds.emailTitle, composer, 0), StringResources_androidKt.stringResource(StringResourceIds.emailText, composer, 0), null, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // Unboxing a null num throws here, so render never sees a null flag value.
        render(lazyItemScope, composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
