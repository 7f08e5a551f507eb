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
 * Lazy-list item that draws a full-width bar in the on-secondary colour token, between sections.
 */
final class SeparatorLambda extends Lambda<Unit> implements Function3<c_2, Composer, Integer, Unit> {

    public static final SeparatorLambda INSTANCE = new SeparatorLambda();

    SeparatorLambda() {
        super(3);
    }

        /**
         * Throws if item is null; otherwise item is unused.
         */
        public final void render(c_2 item, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Skip when nothing changed since the last composition
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                // The key equals the one given to composableLambdaInstance for separatorLambda.
                ComposerKt.traceEventStart(-762434735, i, -1, "com.example.tollapp.features.signuplegacy.presentation.termsandconditions.compose.ComposableSingletons$TermsAndConditionsScreenKt.lambda-9.<anonymous> (TermsAndConditionsScreen.kt:145)");
            }
            // The same call as PaddedSpacerLambda, but with 8 in place of 16; keep the two in step
            // if the drawing changes.
            s0_2.a(androidx.compose.foundation.c_2.d(n_2.i(n_2.h(h_2.a_6, 0.0f, 1, null), i_2.n(8)), ColorTokensKt.getOnSecondaryColor(j2_2.a.a(composer, j2_2.b | 0)), null, 2, null), composer, 0);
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
