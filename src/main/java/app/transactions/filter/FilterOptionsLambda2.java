/*
 * Draws the filter-options text as a two-argument composable lambda, shared through
 * FilterOptionsComposables.dateLabelComposable. When it isn't skipped, it resolves a string
 * resource and a colour from FilterScreenInterop.backgroundColor of the current Material colour
 * scheme. It hands both to FilterScreenInterop.coloredText, wrapped in trace events while tracing
 * is on.
 */
package app.transactions.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calviren.citylink.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

final class FilterOptionsLambda2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final FilterOptionsLambda2 Instance = new FilterOptionsLambda2();

    FilterOptionsLambda2() {
        super(2);
    }

    /**
     * Invokes the composable with the given parameters.
     *
     * @param composer the composer to use during composition
     * @param changed   a bitmask indicating which parameters have changed
     */
    public final void renderContent(Composer composer, int changed) {

        // Skip composition if inputs are unchanged and composer can skip
        if ((changed & 0b1011) == 0b0010 && composer.getSkipping()) {
            // Example: changed = 2 gives 2 & 0b1011 = 2 and allows the skip. Changed = 0 or 3
            // gives 0 or 3, so the text is composed again.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1066294623, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.ComposableSingletons$FilterOptionsScreenKt.lambda-2.<anonymous> (FilterOptionsScreen.kt:173)");
            }


            // Both the string and the colour are looked up through the composer on each
            // composition, so locale and theme changes reach the text.
            FilterScreenInterop.coloredText(StringResources_androidKt.stringResource(StringResourceIds.filterOptionsText, composer, 0), FilterScreenInterop.backgroundColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 0);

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
