/*
 * Renders the complete filter-options screen through filterOptionsScreen, with an empty modifier
 * and null as the second argument. It is shared through
 * FilterOptionsComposables.dividerComposable, skips like the other lambdas here and traces while
 * tracing is on.
 */
package app.transactions.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class FilterOptionsLambda4 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final FilterOptionsLambda4 Instance = new FilterOptionsLambda4();

    FilterOptionsLambda4() {
        super(2);
    }

    public final void renderContent(Composer composer, int $changed) {

        // Skip composition if inputs are unchanged and composer can skip
        if ((($changed & 0b1011) == 0b0010) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1339700351, $changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.ComposableSingletons$FilterOptionsScreenKt.lambda-4.<anonymous> (FilterOptionsScreen.kt:213)");
            }


            // The same Modifier.Companion and null are passed on every composition, so this lambda
            // never varies what it hands the screen.
            FilterOptionsScreenKt.filterOptionsScreen(Modifier.Companion, null, composer, 6, 2);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        renderContent(composer, changed);
        return Unit.INSTANCE;
    }
}
