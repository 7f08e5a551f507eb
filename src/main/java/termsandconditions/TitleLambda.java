/*
 * Draws the header item of a lazy list. It reads the headerTitle string, converts it to upper case
 * with Locale.ROOT, and passes it to textHeader2 with a modifier built from dp(16). invoke unboxes
 * the flags for render. render may skip, and otherwise draws between optional trace start and end
 * events.
 */
package termsandconditions;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import com.calviren.citylink.StringResourceIds;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.Dp;

import java.util.Locale;

final class TitleLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {

    /**
     * Single shared instance, wrapped by the singletons holder under key 368794003, the same key
     * render traces with.
     */
    public static final TitleLambda INSTANCE = new TitleLambda();

    TitleLambda() {
        // Arity 3, for the item scope, the composer and the flags.
        super(3);
    }

        public final void render(LazyItemScope item, Composer composer, int i) {
            // Throws if the item scope is null, before any composition work.
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Skip when nothing changed since the last composition
            if ((i & 81) == 16 && composer.getSkipping()) {
                // Runs only when i & 81 equals 16 and the composer can skip. For example, i = 16
                // skips, while i = 17 gives 17 and redraws.
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(368794003, i, -1, "com.example.tollapp.features.signuplegacy.presentation.termsandconditions.compose.ComposableSingletons$TermsAndConditionsScreenKt.lambda-1.<anonymous> (TermsAndConditionsScreen.kt:93)");
            }
            // Locale.ROOT makes the conversion independent of the device locale. For example,
            // "title" becomes "TITLE" even under a Turkish locale, where the default rules would
            // produce a dotted capital I.
            String string = StringResources_androidKt.stringResource(StringResourceIds.headerTitle, composer, 0).toUpperCase(Locale.ROOT);
            // Throws if the conversion result were null, so textHeader2 only ever receives a
            // non-null string.
            Intrinsics.checkNotNullExpressionValue(string, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // The modifier comes from PaddingKt.i with dp(16). The flags 6 and 0 are passed to
            // textHeader2 as given.
            TermsAndConditionsScreenKt.textHeader2(PaddingKt.i(Modifier.Companion, ComposeJava.dp(16)), string, composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // A null num throws here during unboxing, before render.
        render(lazyItemScope, composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
