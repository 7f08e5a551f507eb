/*
 * Draws one lazy-list item holding the contact section. It resolves the contactTitle and
 * contactText strings and hands them to sectionView2. invoke unboxes the flags and calls render.
 * render may skip the whole group, and otherwise draws inside an optional trace event that it
 * opens and closes around the call.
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

final class ContactTextLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {

    /**
     * Shared single instance that the singletons holder wraps under the key also used in render's
     * trace call, 923081612.
     */
    public static final ContactTextLambda INSTANCE = new ContactTextLambda();

    ContactTextLambda() {
        // Arity 3, for the item scope, the composer and the flags.
        super(3);
    }

        public final void render(LazyItemScope item, Composer composer, int i) {
            // A null item scope stops the call here, before any skip or draw.
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Skip when nothing changed since the last composition
            if ((i & 81) == 16 && composer.getSkipping()) {
                // Runs only when i & 81 equals 16 and skipping is allowed. For example, i = 16
                // skips, but i = 80 gives 80 and redraws.
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(923081612, i, -1, "com.example.tollapp.features.signuplegacy.presentation.termsandconditions.compose.ComposableSingletons$TermsAndConditionsScreenKt.lambda-4.<anonymous> (TermsAndConditionsScreen.kt:110)");
            }

            // The two resource lookups are made through the composer on every full render. Only
            // the skip branch above avoids them.
            TermsAndConditionsScreenKt.sectionView2(StringResources_androidKt.stringResource(StringResourceIds.contactTitle, composer, 0), StringResources_androidKt.stringResource(StringResourceIds.contactText, composer, 0), null, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // A null num would throw while being unboxed, before render starts.
        render(lazyItemScope, composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
