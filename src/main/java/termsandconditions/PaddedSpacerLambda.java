/*
 * Draws one lazy-list item that is a full-width Spacer colored with the onSecondary color token.
 * Its modifier chain is built inside out, then handed to Spacer. invoke unboxes the flags for
 * render. render may skip, and otherwise draws inside optional trace start and end calls. Apart
 * from its trace key, it differs from SeparatorLambda only in passing dp(16) where that class
 * passes dp(8).
 */
package termsandconditions;

import com.calviren.citylink.common.compose.ComposeJava;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.unit.Dp;

import app.components2.ColorTokensKt;

final class PaddedSpacerLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {

    /**
     * The only instance the class creates. The singletons holder wraps it under key 1796686028,
     * the same key used in render's trace call.
     */
    public static final PaddedSpacerLambda INSTANCE = new PaddedSpacerLambda();

    PaddedSpacerLambda() {
        // Arity 3, for the item scope, composer and flags.
        super(3);
    }

    public final void render(LazyItemScope item, Composer composer, int i) {
        // Throws on a null item scope before the skip check runs.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip when nothing changed since the last composition
        if ((i & 81) == 16 && composer.getSkipping()) {
            // Reached only when i & 81 equals 16 and the composer can skip. For example, i = 16
            // skips, and i = 48 gives 48 and redraws.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1796686028, i, -1, "com.example.tollapp.features.signuplegacy.presentation.termsandconditions.compose.ComposableSingletons$TermsAndConditionsScreenKt.lambda-10.<anonymous> (TermsAndConditionsScreen.kt:173)");
        }
        // fillMaxWidth$default gets mask 1, so its fraction parameter takes its default and the
        // 0.0f is ignored. That modifier then goes to SizeKt.i with dp(16), and the result goes to
        // BackgroundKt.d with the onSecondary color from the scheme.
        SpacerKt.Spacer(androidx.compose.foundation.BackgroundKt.d(SizeKt.i(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), ComposeJava.dp(16)), ColorTokensKt.getOnSecondaryColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable | 0)), null, 2, null), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // Unboxing a null num throws here, before render.
        render(lazyItemScope, composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
