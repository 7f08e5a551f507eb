package termsandconditions;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import b0.s0_2;

import c0.c_2;

import d1.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import p0.j2_2;

import q2.i_2;

import app.components2.ColorTokensKt;

/**
 * Lazy-list item that draws a full-width bar in the on-secondary colour token.
 */
final class PaddedSpacerLambda extends Lambda<Unit> implements Function3<c_2, Composer, Integer, Unit> {

    public static final PaddedSpacerLambda INSTANCE = new PaddedSpacerLambda();

    PaddedSpacerLambda() {
        super(3);
    }

    /**
     * Throws if item is null. Otherwise item is unused, and the bar is drawn regardless of list
     * content.
     */
    public final void render(c_2 item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip when nothing changed since the last composition
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key equals the one given to composableLambdaInstance for paddedSpacerLambda.
            ComposerKt.traceEventStart(1796686028, i, -1, "com.example.tollapp.features.signuplegacy.presentation.termsandconditions.compose.ComposableSingletons$TermsAndConditionsScreenKt.lambda-10.<anonymous> (TermsAndConditionsScreen.kt:173)");
        }
        // Passes 16 where SeparatorLambda passes 8. The colour is read through the composer on
        // each run, not stored.
        s0_2.a(androidx.compose.foundation.c_2.d(n_2.i(n_2.h(h_2.a_6, 0.0f, 1, null), i_2.n(16)), ColorTokensKt.getOnSecondaryColor(j2_2.a.a(composer, j2_2.b | 0)), null, 2, null), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(c_2 lazyItemScope, Composer composer, Integer num) {
        render(lazyItemScope, composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
