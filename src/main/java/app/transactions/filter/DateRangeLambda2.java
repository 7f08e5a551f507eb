/*
 * Draws the date-range close icon as a two-argument composable lambda, and one shared instance is
 * reached through DateRangeFilterComposables.labelComposable. Unless Compose may skip it, it
 * passes FilterScreenInterop.icon the filled Close vector, no content description and a tint
 * derived from the current Material colour scheme. While tracing is on, the call is wrapped in
 * trace events.
 */
package app.transactions.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import qr.TuNavigationColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.Icons;

import androidx.compose.material.icons.filled.CloseKt;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconKt;

final class DateRangeLambda2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    public static final DateRangeLambda2 Instance = new DateRangeLambda2();

    DateRangeLambda2() {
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
            // Example: changed = 2 gives 2 & 0b1011 = 2, so the icon is left as it is if the
            // composer is skipping. Changed = 0 gives 0 and changed = 3 gives 3, so either one
            // redraws it.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1121922070, changed, -1, "com.calviren.citylink.features.financialtransactions.presentation.transactions.compose.filter.ComposableSingletons$FilterOptionsDateRangeKt.lambda-2.<anonymous> (FilterOptionsDateRange.kt:197)");
            }


            // The colour scheme is read through the composer on every composition, so the tint
            // follows the active MaterialTheme.
            FilterScreenInterop.icon(CloseKt.getClose(Icons.Filled.INSTANCE), null, TuNavigationColors.iconTint(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48);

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
