/*
 * Supplies a back-arrow image for a composable slot that takes only a composer and flags. It takes
 * the default ArrowBack vector and a color from the current color scheme and passes both to
 * IconKt.b. invoke unboxes the flags for render. render may skip, and otherwise wraps the call in
 * an optional trace event.
 */
package termsandconditions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconKt;

final class IconLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    /**
     * Single shared instance, wrapped by the singletons holder under key 2052376338, the same key
     * render traces with.
     */
    public static final IconLambda INSTANCE = new IconLambda();

    IconLambda() {
        // Arity 2, because this slot receives no item scope.
        super(2);
    }

    public final void render(Composer composer, int i) {
        // Skip when nothing changed since the last composition
        if ((i & 11) == 2 && composer.getSkipping()) {
            // Taken only when i & 11 equals 2 and the composer can skip. For example, i = 2 skips,
            // while i = 10 gives 10 and redraws.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2052376338, i, -1, "com.example.tollapp.features.signuplegacy.presentation.termsandconditions.compose.ComposableSingletons$TermsAndConditionsScreenKt.lambda-12.<anonymous> (TermsAndConditionsScreen.kt:217)");
        }
        // The vector comes from the default icon set. The color is read from the color scheme
        // through the composer at draw time.
        IconKt.b(androidx.compose.material.icons.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.INSTANCE.getDefault()), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable | 0).t(), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // A null num throws here during unboxing.
        render(composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
