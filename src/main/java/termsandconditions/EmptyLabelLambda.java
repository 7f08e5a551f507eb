/*
 * Draws one lazy-list item by calling sectionViewWithAnnotatedString through its default-argument
 * form. Unlike the neighboring section lambdas, it reads no string resource itself. invoke unboxes
 * the flags for render. render may skip, and otherwise draws between optional trace start and end
 * calls.
 */
package termsandconditions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyLabelLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {

    /**
     * Shared single instance, wrapped by the singletons holder under key -457802037, the same key
     * used in the trace call.
     */
    public static final EmptyLabelLambda INSTANCE = new EmptyLabelLambda();

    EmptyLabelLambda() {
        super(3);
    }

    public final void render(LazyItemScope item, Composer composer, int i) {
        // Throws if the item scope is null, before the skip check.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip when nothing changed since the last composition
        if ((i & 81) == 16 && composer.getSkipping()) {
            // Reached only when i & 81 equals 16 and the composer can skip. For example, i = 16
            // skips, and i = 1 gives 1 and draws.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-457802037, i, -1, "com.example.tollapp.features.signuplegacy.presentation.termsandconditions.compose.ComposableSingletons$TermsAndConditionsScreenKt.lambda-3.<anonymous> (TermsAndConditionsScreen.kt:106)");
        }
        // In a Kotlin $default bridge, the final mask 1 marks the first parameter to take its
        // declared default. The null passed for that parameter is therefore ignored.
        TermsAndConditionsScreenKt.sectionViewWithAnnotatedString$default(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // A null num throws during unboxing, before render runs.
        render(lazyItemScope, composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
